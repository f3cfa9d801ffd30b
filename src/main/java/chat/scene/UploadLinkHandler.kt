/*
 * Finishes a PDF upload: it titles the link after the chosen file, emits it with code 7 through
 * onUploadResult, then resets the input and restores chat layout resizing. Non-PDF scenes only set
 * hasError.
 */
package chat.scene

import app.chat.ui.ModelType
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse

class UploadLinkHandler(private val scene: SceneChatController) : (UploadLinkResponse) -> Unit {

    override fun invoke(upload: UploadLinkResponse) {
        scene.hasError = true
        val mode = scene.currentScene
        if (ChatMode.PDF == mode) {
            val selectedFileName =
               if (ChatMode.PDF == scene.binding.sceneInputLayout.scene)
                  scene.binding.sceneInputLayout.binding.chatLayout.chooseFile?.name else null
            // Falls back to the link URL when the input is not in PDF mode or no file was chosen.
            upload.linkTitle = selectedFileName ?: upload.linkUrl
            val modelType = ModelType.TYPE_GPT_3
            scene.onUploadResult?.invoke(upload to 7)
            scene.binding.sceneInputLayout.reset()
            val output = scene.binding.sceneInputLayout.editText
            if (output != null) scene.binding.chatLayout.currentEditText = output
            scene.binding.chatLayout.enableResize = true
        }
    }
}
