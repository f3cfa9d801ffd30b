/*
 * ChatScene's sceneResetListener, run last when a scene closes (resetScene(isVisible)), after the
 * scene's own inputs are cleared: the chat ends what the scene was doing (the companion's resetChat
 * cancels its requests, drops queued chunks and resets the input state) and lays the scene row out
 * again for the visibility the close asked for.
 */
package app.callbacks

import app.chat.upload.ChatScene
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatResetTask(private val fragment: ChatFragment, private val scene: ChatScene) : () -> Unit {

    override fun invoke() {
        ChatFragment.resetChat(fragment)
        fragment.updateSceneList(scene.isVisible())
    }
}
