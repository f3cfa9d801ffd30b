/*
 * Dialog actions shared by the chat screens' click dispatchers. showNotificationGuide is the allow
 * choice of the push-permission dialog (ChatClickHandler logs it as "allow" first), the same step
 * AllowPushClickListener takes: PushPermissionHelper.enablePush.
 */
package app.chat.support

import android.app.Activity

object DialogHelper {
    @JvmStatic
    fun showNotificationGuide(activity: Activity) {
        PushPermissionHelper.enablePush(activity)
    }
}
