/*
 * Wraps the RequestPermission contract for a single permission string. a() records the permission and its source
 * before building the intent. b() returns true at once when the permission is already granted, and
 * null otherwise. c() takes the result from RequestPermission, reports it to EventTracker, then clears the
 * pending state, so a() must run before c() for the recorded source to apply.
 */
package app.chat.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission

/**
 * 权限请求的 [ActivityResultContract] 协议，
 * 并将授权结果通过 [EventTracker.reportPermissionRequest] 上报埋点
 */
class PermissionRequestContract(
    val activityProvider: () -> Activity,
    val sourceProvider: () -> String
) : ActivityResultContract<String, Boolean>() {

    val permissionContract = RequestPermission()
    var pendingInput: String? = null
    var pendingSource: String? = null

    override fun createIntent(context: Context, input: String): Intent {
        pendingInput = input
        // If the source provider throws, the source falls back to "other".
        pendingSource = runCatching { sourceProvider() }.getOrDefault("other")
        return permissionContract.createIntent(context, input)
    }

    override fun getSynchronousResult(context: Context, input: String): ActivityResultContract.SynchronousResult<Boolean>? {
        val granted = ContextCompat.checkSelfPermission(
            context,
            input
        ) == PackageManager.PERMISSION_GRANTED
        return if (granted) ActivityResultContract.SynchronousResult(true) else null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        val result = permissionContract.parseResult(resultCode, intent)
        runCatching {
            // The permission comes first from the result intent's permissions extra, then from the
            // one recorded in a(); if neither exists, reporting is skipped.
            val permission = intent
                ?.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                ?.firstOrNull()
                ?: pendingInput
                ?: return@runCatching

            val activity = activityProvider()
            val source = pendingSource ?: runCatching { sourceProvider() }.getOrDefault("other")
            EventTracker.reportPermissionRequest(
                activity = activity,
                permission = permission,
                granted = result,
                scene = source
            )
        }.onFailure {
            it.message
        }

        // Cleared even when reporting failed, so the next request starts with no stale values.
        pendingInput = null
        pendingSource = null
        return result
    }


}
