/*
 * Click action that logs a follow-up analytics event and passes the first suggested question's
 * text to the adapter's onTextClick, doing nothing when that text is null.
 */
package app.chat.ui

import app.chat.support.logAnalyticsEvent

class FollowupQuestionFirstClick(
    private val holder: ChatAnswerAdapter.FlowUpViewHolder,
    private val owner: ChatAnswerAdapter): () -> Unit {
    override fun invoke() {
        val contentString = holder.binding.firstQuestion.text?.toString()?: return
        logAnalyticsEvent(null, "ac_chatai_followup_qus_click")
        owner.onTextClick?.invoke(contentString)
    }
}
