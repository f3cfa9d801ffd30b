/*
 * A click action that does nothing: the single photo preview (ListButtonContent) remembers one as
 * the click of its clickable modifier, so a tap on the preview is taken without an action.
 */
package app.ui.compose

class NoOpCallback : () -> Unit {
    override fun invoke() {}
}
