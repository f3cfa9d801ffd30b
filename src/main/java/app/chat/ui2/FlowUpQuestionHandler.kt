/*
 * Used as a (String) -> Unit callback. It prepares the fragment, logs a debug entry, then sends
 * the tapped item as a question.
 */
package app.chat.ui2

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class FlowUpQuestionHandler(private val fragment: ChatFragment) : Function1<String, Unit> {
    override fun invoke(item: String) {
        fragment.prepareQuestion()
        fragment.debugLog.add("onFlowUpQuestionItemClicked")
        fragment.sendQuestion(item, null)
    }
}
