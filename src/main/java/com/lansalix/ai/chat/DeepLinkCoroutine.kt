package com.lansalix.ai.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.chat.support.AnalyticsUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.constants.alreadyGoToStartByDDL
import com.lansalix.ai.chat.constants.getLastDDL
import com.lansalix.ai.chat.constants.needDDLJump
import com.tencent.mmkv.MMKV
import content.catalog.isFeatureEnabled
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the deferred deep link listener starts on the application scope (on the main
 * thread): it hands the link to handleDeepLink and finishes without suspending.
 */
class DeepLinkCoroutine(
    private val uri: Uri?,
    private val application: AiChatApplication,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        handleDeepLink(uri, application)
        return Unit
    }
}

internal fun handleDeepLink(data: Uri?, application: AiChatApplication) {
    // && binds tighter than ||, so the two scheme and host pairs are alternatives. A null URI
    // gives a null scheme, which fails both.
    if (data?.scheme == "aichat" && data?.host == "subscribe" ||
        arrayOf("https", "http").contains(data?.scheme) &&
        data?.host == "deeplink.example"
    ) {
        val deeplinkType = data?.getQueryParameter("type")
        // A missing or empty type ends handling here.
        if (!deeplinkType.isNullOrEmpty()) {
            DDL.setDDL(deeplinkType)
            if (DDL.getJumpDDL().map { it.type }.contains(deeplinkType)) {
                needDDLJump = true
            }
            // Comparing with the last stored type means the same link repeated is logged only
            // once.
            if (DDL.getLastDDL().type != deeplinkType && !isFeatureEnabled()) {
                val eventType = DDL.toDDLType(deeplinkType).eventType
                AnalyticsUtils.logEventWithCommonParams(
                    bundleOf(Pair("type", eventType)), "ddl_wakeup"
                )
                Adjust.trackEvent(
                    AdjustEvent("ADJUST_EVENT_TOKEN")
                        .also { it.addCallbackParameter("type", eventType) })
                DDL.setLastDDL(deeplinkType)
                // Only users who have not clicked get started are reset and sent to the start
                // screen, with the entry source marked as deeplink.
                if (!application.hasClickedGetStarted) {
                    MMKV.defaultMMKV().n("is_clicked_get_started_btn_new", false)
                    alreadyGoToStartByDDL = true
                    val startIntent = Constants.getStartIntent(application)
                        .putExtra("thinking_analytics_entry_source", "deeplink")
                    startContextActivity(application, startIntent)
                }
            }
        }
    }
}

private fun startContextActivity(context: Context, intent: Intent?) {
    // A null intent is skipped without starting anything.
    if (intent == null) return
    // The application is no activity: its start opens the screen in a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
