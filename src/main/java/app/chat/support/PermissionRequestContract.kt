/*
 * Wraps the h_2 contract for a single permission string. a() records the permission and its source
 * before building the intent. b() returns true at once when the permission is already granted, and
 * null otherwise. c() takes the result from h_2, reports it to EventTracker, then clears the
 * pending state, so a() must run before c() for the recorded source to apply.
 */
package app.chat.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import i.a_2
import i.h_2

/**
 * 权限请求的 [a_2] 协议，
 * 并将授权结果通过 [EventTracker.reportPermissionRequest] 上报埋点
 */
class PermissionRequestContract(
    val activityProvider: () -> Activity,
    val sourceProvider: () -> String
) : a_2<String, Boolean>() {

    val permissionContract = h_2()
    var pendingInput: String? = null
    var pendingSource: String? = null

    override fun a(context: Context, input: String): Intent {
        pendingInput = input
        // If the source provider throws, the source falls back to "other".
        pendingSource = runCatching { sourceProvider() }.getOrDefault("other")
        return permissionContract.a(context, input)
    }

    override fun b(context: Context, input: String): a_2.a_3<Boolean>? {
        val granted = ContextCompat.checkSelfPermission(
            context,
            input
        ) == PackageManager.PERMISSION_GRANTED
        return if (granted) a_2.a_3(true) else null
    }

    override fun c(resultCode: Int, intent: Intent?): Boolean {
        val result = permissionContract.c(resultCode, intent)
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
                isSuccess = result,
                source = source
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
