package observers

import android.content.Intent
import android.database.ContentObserver
import android.os.Handler
import com.alvatra.keyboard.Util.InputMethodUtils
import com.lansalix.ai.chat.ui.activity.KeyboardEnabledActivity
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity

/**
 * Watches the current input method while the keyboard setup screen is shown. Once this keyboard
 * becomes the current one, setup is complete: the enabled screen opens and setup finishes, as
 * the setup screen itself does in onStart.
 */
class DefaultImeObserver(
    val activity: KeyboardSetupActivity,
    handler: Handler?,
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        if (InputMethodUtils.isImeCurrent(activity)) {
            activity.startActivity(Intent(activity, KeyboardEnabledActivity::class.java))
            activity.finish()
        }
    }
}
