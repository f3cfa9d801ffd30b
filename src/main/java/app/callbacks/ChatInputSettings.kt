package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment

/**
 * The chat screen's state as the input handlers read it. The scene row may show when the scene
 * is visible (the screen's setup passes the same to updateSceneList), and a reply is running while
 * the last answer of the chat list is still streaming.
 */
class ChatInputSettings(private val fragment: ChatFragment) {
    fun shouldShowScenes(): Boolean = fragment.getScene().isVisible()

    fun isResponding(): Boolean = fragment.getChatActions().isStreaming()
}
