/*
 * Holds the whole result chat screen as one immutable value: draft input with attachments and an
 * optional image, the loaded result entity with its message snapshots, task progress, material
 * sheet state, and submit or error status. Updates replace the value rather than mutate it, and
 * isInProgress derives the busy flag from several of these fields.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import content.catalog.MediaResource

data class AidResultChatUiState(
    val input: String,
    val attachments: List<MediaResource>,
    val inputImage: ChatInputImage?,
    val entity: GenerateResultChatMessageEntity?,
    val messages: List<ChatSnapshot>,
    val taskState: AidResultChatTaskState,
    val initialMaterialButton: OptionItem?,
    val activeMaterialButton: OptionItem?,
    val isMaterialSheetVisible: Boolean,
    val isDeletingTask: Boolean,
    val isPresentationPending: Boolean,
    val isPresentationInterrupted: Boolean,
    val showInterruptControl: Boolean,
    val isSubmitting: Boolean,
    val errorMessage: String?,
) {
    /**
     * Only initialMaterialButton comes from the caller; activeMaterialButton still starts null, so
     * a preselected button stays separate from the active one until something sets it.
     */
    constructor(
        initialMaterialButton: OptionItem? = null,
    ) : this(
        input = "",
        attachments = emptyList(),
        inputImage = null,
        entity = null,
        messages = emptyList(),
        taskState = AidResultChatTaskState(),
        initialMaterialButton = initialMaterialButton,
        activeMaterialButton = null,
        isMaterialSheetVisible = false,
        isDeletingTask = false,
        isPresentationPending = false,
        isPresentationInterrupted = false,
        showInterruptControl = false,
        isSubmitting = false,
        errorMessage = null,
    )

    // Submitting always counts; otherwise the task phase or a pending presentation counts unless interrupted.
    val isInProgress: Boolean
        get() = isSubmitting || (
            !isPresentationInterrupted && (TerminalStateUtils.isTerminal(taskState.phase) || isPresentationPending)
        )
}
