/*
 * Checks text entered in the scene input and requests an upload link suited to the current scene,
 * reporting error 3 for text that fails the check. Once an upload is done, edits are only
 * forwarded as file-name changes. Both branches clear hasError first.
 */
package chat.scene

import androidx.lifecycle.viewModelScope
import app.chat.support.isValidUrl
import app.chat.support.isYoutubeUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SceneTextChangeCallback(private val scene: SceneChatController) : (String) -> Unit {

    override fun invoke(text: String) {
        if (!scene.binding.sceneInputLayout.uploadDone) {
            scene.hasError = false
            val mode = scene.currentScene
            val viewModel = scene.viewModel
            // Handles the scenes at ChatMode ordinals 5 and 6
            when (mode?.ordinal) {
                5 -> {
                    // This path fetches page HTML, so it runs on the IO dispatcher inside the view
                    // model's scope rather than on the caller's thread.
                    if (isValidUrl(text)) viewModel.viewModelScope.launch(Dispatchers.IO) {
                        SceneChangeCoroutine(scene, text).run()
                    }
                    else scene.showUploadError(3)
                }
                6 -> {
                    if (isYoutubeUrl(text)) viewModel.fetchUploadLink(2, text, null)
                    else scene.showUploadError(3)
                }
                else -> {}
            }
        } else {
            scene.hasError = false
            scene.onFileNameChanged?.invoke(text)
        }
    }
}
