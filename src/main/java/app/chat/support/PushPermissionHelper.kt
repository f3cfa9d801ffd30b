/*
 * The allow choice of the app's own push-permission dialog (NotificationHelper shows it when the
 * system prompt cannot be used: before Android 13, or after the user refused once). The app then
 * sends the user to the system page where its notifications are switched on: the app's
 * notification settings (Android 8+), otherwise its details page. A device without such a page
 * leaves the click without effect.
 */
package app.chat.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object PushPermissionHelper {
    @JvmStatic
    fun enablePush(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        }
        runCatching { activity.startActivity(intent) }
    }
}
