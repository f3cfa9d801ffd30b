/*
 * ChatScene's sceneTypeListener: a scene that chats through an assistant (the text scenes) hands
 * it here when it opens, and the chat takes it as its selected assistant (the one a new chat and
 * the turn's analytics use).
 */
package app.callbacks

import app.adapter.Assistant
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ModelSelectHandler(private val fragment: ChatFragment) : (Assistant) -> Unit {

    override fun invoke(assistant: Assistant) {
        fragment.selectedAssistant = assistant
    }
}
