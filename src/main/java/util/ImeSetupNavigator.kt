package util

import android.content.Context
import com.alvatra.keyboard.Util.InputMethodUtils

/**
 * The two steps a keyboard setting screen sends the user through before its preview can show: the
 * system's input-method settings, where this keyboard is enabled, and the input-method picker,
 * where it is made current.
 */
object ImeSetupNavigator {

    /** Opens the system's input-method settings so the user can enable this keyboard. */
    fun openEnableImeSettings(context: Context) {
        InputMethodUtils.openInputMethodSettings(context)
    }

    /** Shows the system's input-method picker so the user can switch to this keyboard. */
    fun showInputMethodPicker(context: Context) {
        InputMethodUtils.showInputMethodPicker2(context)
    }
}
