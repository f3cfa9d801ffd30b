/*
 * The camera permission request under the object the merged click listener
 * (app.ui.click.ActionClickListener kind 11) calls it on: the request itself is
 * app.chat.support.requestCameraPermission, which reports the grant to the callback.
 */
package util

import android.app.Activity

object PermissionUtils {
    @JvmStatic
    fun requestCameraPermission(activity: Activity, callback: (Boolean) -> Unit) =
        app.chat.support.requestCameraPermission(activity, callback)
}
