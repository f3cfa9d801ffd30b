/*
 * Handles the confirm action of the image generation dialog. It resets the chat toolbar and model
 * picker, then cancels the current image request. It then sends the stored text with the currently
 * selected images as a normal message and closes the dialog synchronously.
 */
package app.callbacks

import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import java.io.File

class ImageGenerationSendCallback(
    val fragment: ChatFragment,
    val dialog: ImageGenerationDialog,
    val value: String?
) : ImageGenerationDialog.ImageGenerationListener {

    override fun onAction() {
        fragment.updateToolbar(false)
        fragment.updateModelSelect(false)

        // The toolbar and model resets above run even when the dialog has detached; only the
        // cancel, send and dismiss are skipped.
        if (dialog.context == null) return

        fragment.chatViewModel.cancelImageTask(Constants.imageRequest?.requestId)

        val maxLenValue = fragment.maxAnswerLength
        val curAdId = fragment.pendingText
        val imagePaths = fragment.attachmentViewModel.imageSelection.imagePaths.value
        ChatFragment.sendMessage(
            fragment = fragment,
            text = value,
            isAiImage = false,
            aiStyle = null,
            maxLenValue = maxLenValue,
            curAdId = curAdId,
            models = null,
            newModels = null,
            imageFiles = imagePaths.map { File(it) },
            selectedPrompt = null,
            isMultiReply = false,
            decodeHeadArr = 117440318
        )
        dialog.dismissNow()
    }
}
