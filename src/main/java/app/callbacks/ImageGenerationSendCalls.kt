/*
 * The send that ImageGenerationSendCallback makes when the image generation dialog is confirmed,
 * under the names it gives the arguments: the question (text), whether it came from the user
 * (isAiImage), the file link (aiStyle), the AAG style id and style name (maxLenValue and curAdId,
 * which the AAG send reads as its token count and system prompt), the session id (models), the
 * regenerate flag (newModels), the picked images (imageFiles), the link input (selectedPrompt),
 * the text-only state (isMultiReply) and the default mask (decodeHeadArr), handed to the chat
 * fragment's send. The picked paths are the image selection's paths.
 */
package app.callbacks

import app.picker.ImageListViewModel
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

val ImageListViewModel.imagePaths: MutableStateFlow<List<String>>
    get() = paths

fun ChatFragment.Companion.sendMessage(
    fragment: ChatFragment,
    text: String?,
    isAiImage: Boolean,
    aiStyle: app.chat.viewmodel.ChatViewModel.TitledLink?,
    maxLenValue: Int?,
    curAdId: String?,
    models: String?,
    newModels: Boolean?,
    imageFiles: List<File>,
    selectedPrompt: String?,
    isMultiReply: Boolean,
    decodeHeadArr: Int
) {
    // The picked images are given as the list itself, so the bit that would make the list just
    // the first image (0x1000000) is taken off; the first image is the single attachment.
    ChatFragment.sendMessage(
        fragment, text.orEmpty(), isAiImage, aiStyle, maxLenValue, curAdId, models, newModels,
        imageFiles.firstOrNull(), imageFiles, selectedPrompt, isMultiReply, decodeHeadArr and 0x1000000.inv()
    )
}
