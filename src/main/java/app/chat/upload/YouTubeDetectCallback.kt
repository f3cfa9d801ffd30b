/*
 * Answers the detected-YouTube dialog for one URL: the web-link choice hands the URL to the
 * supplied action, and the YouTube choice opens the YouTube scene with that URL filled in and the
 * close button shown.
 */
package app.chat.upload

import com.lansalix.ai.chat.ui.dialog.remind.DetectedYouTubeDialog

class YouTubeDetectCallback(
    private val scene: ChatScene,
    private val url: String,
    private val webLinkAction: Function1<String, Unit>
) : DetectedYouTubeDialog.YouTubeActionListener {

    override fun onWeblink() {
        this.webLinkAction(this.url)
    }

    override fun onYouTube() {
        val mode = AssistantMode.YouTuBe
        val link = this.url
        this.scene.enterScene(mode, false, link)
    }
}
