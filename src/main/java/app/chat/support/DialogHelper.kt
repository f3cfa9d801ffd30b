/*
 * Dialog actions shared by the chat screens' click dispatchers. showNotificationGuide is the allow
 * choice of the push-permission dialog (ChatClickHandler logs it as "allow" first), the same step
 * AllowPushClickListener takes: PushPermissionHelper.enablePush.
 */
package app.chat.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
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

    /**
     * The continue choice of the microphone permission dialog once the permission can no longer be
     * asked for (ClickDispatcher2 logs "ac_auth_mic_not_sel" first): opens the app's page in the
     * system settings, where the permission is granted by hand.
     */
    @JvmStatic
    fun openPermissionSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        runCatching { activity.startActivity(intent) }
    }
}
