/*
 * The step FeedbackActivity runs with the result of a sent feedback. Its merged body survives
 * nowhere; read from its name and call site: a feedback that went through asks for an in-app
 * review, through the prompter the rate-us sheet and the start screens use (it keeps its own
 * limit of asks). A failed send asks for nothing.
 */
package com.lansalix.ai.chat.ui.activity

import android.app.Activity
import app.chat.support.ReviewPrompter

object MotivationBillingHandler {
    fun rateAndEventLog(activity: Activity, success: Boolean) {
        if (success) ReviewPrompter.requestReview(activity)
    }
}
