/*
 * Switches the fragment to TYPE_GPT_3 with the chosen assistant, and applies the model with true
 * only when the input already has content.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.ui.ModelType
import com.lansalix.ai.chat.ui.adapter.ChatAssistant

class SelectAssistantAction(private val fragment: ChatFragment): Function1<ChatAssistant, Unit> {
    override fun invoke(assistant: ChatAssistant) {
        fragment.setCurrentModel(ModelType.TYPE_GPT_3)
        fragment.assistant = assistant
        if (fragment.inputState.hasInput) {
            fragment.applyModel(fragment.chatType, true)
        }
    }
}
