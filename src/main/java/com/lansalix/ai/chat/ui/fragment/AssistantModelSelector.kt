/*
 * Acts as a function from model type to assistant by asking the fragment's chat adapter, and
 * returns null when the adapter finds none.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.ui.ModelType
import com.lansalix.ai.chat.ui.adapter.ChatAssistant

class AssistantModelSelector(private val fragment: ChatFragment) : (ModelType) -> ChatAssistant? {
    override fun invoke(type: ModelType): ChatAssistant? {
        return fragment.getChatAdapter().findAssistant(type)
    }
}
