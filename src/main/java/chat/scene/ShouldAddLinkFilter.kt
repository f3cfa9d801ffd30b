/*
 * Decides whether a link should be intercepted: in the Web scene, before any upload, a new YouTube
 * URL is stored in pendingItems and opens the YouTube prompt.
 */
package chat.scene

import app.chat.support.isYoutubeUrl
import app.chat.ui2.GoToYouTubeDialogFragment

class ShouldAddLinkFilter(private val scene: SceneChatController) : (Pair<String, (String) -> Unit>) -> Boolean {
    override fun invoke(args: Pair<String, (String) -> Unit>): Boolean {
        val (url, callback) = args
        val uploadDone = scene.binding.sceneInputLayout.uploadDone
        val list = scene.pendingItems
        // Checking pendingItems lets each URL prompt at most once; a repeat returns false.
        val isValid = !uploadDone && scene.currentScene == ChatMode.Web && isYoutubeUrl(url) && !list.contains(url)
        if (isValid) {
            list.add(url)
            GoToYouTubeDialogFragment.Launcher.show(
                scene.activity.supportFragmentManager,
                SceneLinkCallback(scene, url, callback)
            )
        }
        return isValid
    }
}
