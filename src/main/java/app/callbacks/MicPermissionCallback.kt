/*
 * Record-audio permission result of a ChatFragment, typed for its permission contract: the work
 * is MicAuthResultListener's (clears the pending-request flag, then logs and shows the permission
 * tip).
 */
package app.callbacks

import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class MicPermissionCallback(val fragment: ChatFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        MicAuthResultListener(fragment).onActivityResult(result)
    }
}
