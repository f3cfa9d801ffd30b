/*
 * What one of the what's-new sheet's "try" buttons does. WhatsNewBottomDialog.WhatsNewItem holds
 * one for each button; the button's click listener runs c() and then dismisses the sheet.
 */
package app.chat.support

fun interface WhatsNewAction {
    /** Runs the action; called once per tap, before the sheet is dismissed. */
    fun c()
}
