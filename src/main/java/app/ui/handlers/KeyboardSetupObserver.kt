/*
 * Makes the keyboard setup activity refresh its IME status on each observed content change,
 * including self-triggered ones, since deliverSelfNotifications returns true.
 */
package app.ui.handlers

import android.database.ContentObserver
import android.os.Handler
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity

class KeyboardSetupObserver(
    val activity: KeyboardSetupActivity,
    handler: Handler?,
) : ContentObserver(handler) {

    override fun deliverSelfNotifications(): Boolean {
        return true
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        activity.updateImeStatus()
    }
}
