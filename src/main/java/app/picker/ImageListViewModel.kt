/*
 * Holds picker state as mutable state flows plus a list of at most four image paths. New paths are
 * only accepted when the selected model is one of the two auto-mode types; otherwise addPaths does
 * nothing.
 */
package app.picker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import chat.ChatSyncEvent
import chat.ModelType

class ImageListViewModel : ViewModel() {

    //用这个判断当前是自动模式
    val selectedModel = MutableStateFlow(ModelType.TYPE_GPT_3)
    val modelChoices = MutableStateFlow(ChatSyncEvent.ALL_MODELS)
    val isLoading = MutableStateFlow(false)
    val isSelecting = MutableStateFlow(false)
    val pendingPath = MutableStateFlow<String?>(null)

    /** The assistant (app.adapter.Assistant) the chat screen opened with; ChatFragment.initFromArguments sets it. */
    val assistant = MutableStateFlow<Any?>(null)

    /** The selected model and the assistant under the names the Java callbacks read them by (MathMasterOrPickImageAction). */
    @JvmField
    val modelTypeFlow: MutableStateFlow<ModelType> = selectedModel

    @JvmField
    val assistantFlow: MutableStateFlow<Any?> = assistant

    val paths = MutableStateFlow<List<String>>(emptyList())
    val pathsFlow = paths.asStateFlow()

    fun addPaths(newPaths: List<String>) {
        val modelType = selectedModel.value
        //这个属于自动模式下
        if (modelType != ModelType.TYPE_AGENT_AUTO && modelType != ModelType.TYPE_AAG) {
            return
        }
        // New paths go in front before trimming, so 3 existing plus 2 new keeps both new and the 2
        // newest old ones.
        paths.update {
            (newPaths + it).take(4)
        }
    }

    fun removePath(path: String) {
        paths.update {
            // Drops every copy of the path, not just the first.
            it.filter { item -> item != path }
        }
    }

    /*
     * The chat screen's names for the same state: the chat type is the selected model, and the
     * image selection (attachment state, attachments, state.images, selectedImages) is the one
     * list of picked paths.
     */
    val chatType: MutableStateFlow<ModelType>
        get() = selectedModel
    @JvmField
    val modelType: MutableStateFlow<ModelType> = selectedModel
    val currentModel: MutableStateFlow<ModelType>
        get() = selectedModel
    val imageSelection: ImageListViewModel
        get() = this
    val attachmentState: ImageListViewModel
        get() = this
    val attachments: ImageListViewModel
        get() = this
    val state: ImageListViewModel
        get() = this
    val images: MutableStateFlow<List<String>>
        get() = paths
    val selectedImages: MutableStateFlow<List<String>>
        get() = paths
    val selection: ImageListViewModel
        get() = this
    @JvmField
    val items: MutableStateFlow<List<String>> = paths

    /** The picked paths' holder under the name ChatHasContentCondition reads (attachmentHolder.items). */
    @JvmField
    val attachmentHolder: ImageListViewModel = this

    /**
     * The attachment reset request the scene's enter listener (ChatPdfExportTask) publishes (true)
     * before it rebuilds the chat input.
     */
    @JvmField
    val resetRequested = MutableStateFlow(false)

    /** A chosen attachment path (MultiStateCallback kind 0) becomes the pending path the title shows. */
    fun setPath(path: String) {
        pendingPath.value = path
    }

    fun addImages(newPaths: List<String>) {
        addPaths(newPaths)
    }

}
