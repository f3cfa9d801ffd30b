/*
 * Handles each ApplyState event emitted to this collector by acting on the activity: finishing it
 * with an OK result, opening the billing screen, or showing one of two string-resource toasts.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import android.app.Activity
import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import kotlinx.coroutines.flow.FlowCollector

/** Collects the view model's [ApplyState] events for [AidResultChatActivity]. */
class ResultEventCollector(
    private val activity: AidResultChatActivity
) : FlowCollector<ApplyState> {
    override suspend fun emit(value: ApplyState) {
        // The when covers every ApplyState case without an else branch, so adding a new case
        // means adding a branch here.
        when (value) {
            ApplyState.ApplySuccess -> {
                activity.setResult(Activity.RESULT_OK)
                // The result is set before finish so the caller receives it.
                activity.finish()
            }
            ApplyState.Billing -> {
                // The billing intent is built with the "aid" tag and started through the
                // activity's launcher, so the outcome comes back to that launcher's callback.
                activity.billingLauncher.launch(
                    Constants.getBillingIntent(
                        activity,
                        "aid"
                    ),
                )
            }
            ApplyState.DeleteFailed -> {
                ToastUtils.showToast(activity, activity.getString(R.string.failed))
            }
            ApplyState.ImageLimit -> {
                ToastUtils.showToast(
                    activity,
                    activity.getString(R.string.design_chat_image_limit),
                )
            }
        }
    }
}
