/*
 * Dialog actions shared by the chat screens' click dispatchers. showNotificationGuide is the allow
 * choice of the push-permission dialog (ChatClickHandler logs it as "allow" first), the same step
 * AllowPushClickListener takes: PushPermissionHelper.enablePush.
 */
package app.chat.support

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

object DialogHelper {
    @JvmStatic
    fun showNotificationGuide(activity: Activity) {
        PushPermissionHelper.enablePush(activity)
    }

    /**
     * The continue choice of the camera permission explanation (requestCameraPermission shows it
     * when the system says a rationale is due): asks for the camera permission again.
     */
    @JvmStatic
    fun handleClick(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 0)
    }
}
