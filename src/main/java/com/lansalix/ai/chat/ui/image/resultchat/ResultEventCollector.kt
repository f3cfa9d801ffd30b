/*
 * Handles each ParseResult event emitted to this collector by acting on the activity: finishing it
 * with an OK result, opening the billing screen, or showing one of two string-resource toasts.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import android.app.Activity
import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import kotlinx.coroutines.flow.FlowCollector

/** Collects [ParseResult] events for [AidResultChatActivity]. */
class ResultEventCollector(
    private val activity: AidResultChatActivity
) : FlowCollector<ParseResult> {
    override suspend fun emit(value: ParseResult) {
        // The when covers every ParseResult case without an else branch, so adding a new case
        // means adding a branch here.
        when (value) {
            ParseResult.ParseFailure -> {
                activity.setResult(Activity.RESULT_OK)
                // The result is set before finish so the caller receives it.
                activity.finish()
            }
            ParseResult.ParseEmpty -> {
                // The billing intent is built with the "aid" tag and started through the
                // activity's launcher, so the outcome comes back to that launcher's callback.
                activity.billingLauncher.launch(
                    Constants.getBillingIntent(
                        activity,
                        "aid"
                    ),
                )
            }
            ParseResult.ParseSuccess -> {
                ToastUtils.showToast(activity, activity.getString(R.string.failed))
            }
            ParseResult.UnknownTool -> {
                ToastUtils.showToast(
                    activity,
                    activity.getString(R.string.design_chat_image_limit),
                )
            }
        }
    }
}
