/*
 * The debug log that the region filter and the user-property tracker write their notes to. It only
 * writes; nothing reads the entries back.
 */
package app.chat.support

import android.util.Log

internal fun DEFAULT_VALUE(vararg values: Any?) {
    Log.d("ChatSupport", values.joinToString(" "))
}
