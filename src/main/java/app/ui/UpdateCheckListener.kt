/*
 * Reacts to a finished remote config task by reading the json_app_version_in_store string, parsing
 * it into VersionInfo with Gson and comparing its intVersioncode with the installed app's version
 * code. Every path ends in a single UpdateDialogHelper.showUpdateDialog call. A failed task, an
 * empty string or malformed JSON pass false and null, which makes that call return without showing
 * anything.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import remoteconfig.RemoteConfig

class UpdateCheckListener(
    private val remoteConfig: RemoteConfig,
    private val context: Context,
    private val callback: UpdateDialogHelper.UpdateCallback
) : OnCompleteListener<Void?> {

    override fun onComplete(task: Task<Void?>) {
        if (!task.isSuccessful) {
            UpdateDialogHelper.showUpdateDialog(callback, false, null)
            return
        }

        val jsonString = remoteConfig.getString("json_app_version_in_store")
        if (jsonString.isEmpty()) {
            UpdateDialogHelper.showUpdateDialog(callback, false, null)
            return
        }

        try {
            val versionInfo = Gson().fromJson(
                jsonString,
                VersionInfo::class.java
            )
            // -1 when the package lookup fails; an app older than the store's version sets the
            // compulsory flag below.
            val appVersionCode = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                -1
            }
            // Installed 12 against a store value of 15 gives true; 15 against 15 gives false.
            val isCompulsoryUpgrading = appVersionCode < versionInfo.intVersioncode
            UpdateDialogHelper.showUpdateDialog(callback, isCompulsoryUpgrading, versionInfo)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is handled like a missing value, so no dialog appears.
            UpdateDialogHelper.showUpdateDialog(callback, false, null)
            e.printStackTrace()
        }
    }
}
