/*
 * Handles a returned upload link for the ordinal-5 and ordinal-6 scenes: it tags the link with a
 * result code, emits it through onUploadResult, then resets the input and re-enables chat layout
 * resizing.
 */
package chat.scene

import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import app.chat.ui.ModelType

class SceneTypeResultHandler(private val scene: SceneChatController) : (UploadLinkResponse) -> Unit {
    override fun invoke(upload: UploadLinkResponse) {
        scene.hasError = true
        val mode = scene.currentScene
        val modelType = ModelType.TYPE_GPT_3
        // Result codes for the scenes at ChatMode ordinals 5 and 6
        val code = when (mode?.ordinal) {
            5 -> 9
            6 -> 8
            else -> -1
        }
        // Other scenes map to -1 and leave the input untouched, while hasError stays true.
        if (code != -1) {
            scene.onUploadResult?.invoke(upload to code)
            val binding = scene.binding
            binding.sceneInputLayout.reset()
            val edit = binding.sceneInputLayout.editText
            if (edit != null) binding.chatLayout.currentEditText = edit
            binding.chatLayout.enableResize = true
        }
    }
}
