/*
 * Answers the YouTube prompt for one URL: accepting hands the URL to the caller's callback, while
 * declining opens the YouTuBe scene with that URL passed along.
 */
package chat.scene

import app.chat.ui2.GoToYouTubeDialogFragment

class SceneLinkCallback(
    private val scene: SceneChatController,
    private val url: String,
    private val callback: (String) -> Unit
) : GoToYouTubeDialogFragment.GoToYouTubeListener {

    override fun onAccept() {
        callback(url)
    }

    override fun onDecline() {
        scene.showScene(ChatMode.YouTuBe, false, url)
    }
}
