/*
 * Creates a MutablePreferences editor, lets the suspending block fill it, then returns that same editor.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend inline fun PreferencesEdit(ctx: Preferences, block: suspend (MutablePreferences) -> Unit): MutablePreferences {
    val editor = ctx.toMutablePreferences()
    block(editor)
    return editor
}
