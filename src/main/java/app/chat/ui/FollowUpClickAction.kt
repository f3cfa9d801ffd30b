/*
 * When a follow-up question is tapped, logs the tap and passes the question text to the adapter's
 * onTextClick. If the text is null, it returns null and logs nothing.
 */
package app.chat.ui

import app.chat.support.logAnalyticsEvent

class FollowUpClickAction(private val owner:ChatAnswerAdapter.FlowUpViewHolder, private val chatView:ChatAnswerAdapter):Function0<Unit?> {
    override fun invoke(): Unit? {
        val txt = owner.binding.tvQuestion.text ?: return null
        logAnalyticsEvent(null, "ac_chatai_followup_qus_click")
        return chatView.onTextClick?.invoke(txt.toString())
    }
}
