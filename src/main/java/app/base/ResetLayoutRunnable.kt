/*
 * Posted to the result chat's input layout when the screen was opened with the show_design_voice
 * extra (kind 2): once the layout is attached, it opens voice input as the input's voice button
 * does.
 */
package app.base

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity

class ResetLayoutRunnable(
    private val activity: AidResultChatActivity,
    private val kind: Int,
) : Runnable {

    override fun run() {
        activity.requestVoiceInput()
    }
}
