/*
 * Refreshes the keyboard setup screen whenever the observed content changes.
 */
package app.ui.callbacks2

import android.database.ContentObserver
import android.os.Handler
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity

class KeyboardSetupObserver(val activity: KeyboardSetupActivity, handler: Handler): ContentObserver(handler) {
    /**
     * Returning true also delivers changes this observer notifies itself.
     */
    override fun deliverSelfNotifications(): Boolean {
        return true
    }

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        activity.updateSetupState()
    }
}
