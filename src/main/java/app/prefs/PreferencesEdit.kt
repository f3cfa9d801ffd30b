/*
 * Creates an a_2 editor, lets the suspending block fill it, then returns that same editor.
 */
package app.prefs

import app.prefs.a_2
import app.prefs.e_2

suspend inline fun PreferencesEdit(ctx: e_2, block: suspend (a_2) -> Unit): a_2 {
    val editor = a_2(ctx.a().toMutableMap(), false)
    block(editor)
    return editor
}
