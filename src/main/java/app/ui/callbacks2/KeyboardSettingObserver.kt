/*
 * On every change reported to this observer, the keyboard-enabled screen may send the user back to
 * keyboard setup, finishing itself so it leaves the back stack.
 */
package app.ui.callbacks2

import android.content.Intent
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import com.alvatra.keyboard.Util.InputMethodUtils
import com.lansalix.ai.chat.ui.activity.KeyboardEnabledActivity
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity

class KeyboardSettingObserver(val activity: KeyboardEnabledActivity, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // Back to setup when another, non-voice keyboard has become the default input method
        if (!InputMethodUtils.isImeCurrent(activity)) {
            val inputMethod = Settings.Secure.getString(activity.contentResolver, "default_input_method")
            // Ids in InputMethodUtils.inputMethodIds never cause the redirect, even when
            // isKeyboardSelected returns false.
            if (!InputMethodUtils.voiceInputImeIds.contains(inputMethod)) {
                // Matching ignores case, so ids containing Voice or VOICE are skipped as well.
                if (!inputMethod!!.contains("voice", true)) {
                    activity.startActivity(Intent(activity, KeyboardSetupActivity::class.java))
                    activity.finish()
                }
            }
        }
    }

}
