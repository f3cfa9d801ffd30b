/*
 * Click action that logs a follow-up analytics event and passes the second suggested question's
 * text to the adapter's onTextClick, doing nothing when that text is null.
 */
package app.chat.ui

import app.chat.support.logAnalyticsEvent

class FollowupQuestionSecondClick(
    private val holder: ChatAnswerAdapter.FlowUpViewHolder,
    private val owner: ChatAnswerAdapter): () -> Unit {
    override fun invoke() {
        val contentString = holder.binding.secondQuestion.text?.toString() ?: return
        logAnalyticsEvent(null, "ac_chatai_followup_qus_click")
        owner.onTextClick?.invoke(contentString)
    }
}
