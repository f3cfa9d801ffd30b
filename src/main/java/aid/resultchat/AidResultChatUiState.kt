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

    /**
     * The option whose material sheet is open, under the name AidStateCallback's default kind reads
     * (it closes the sheet only when that option is still the active one).
     */
    @JvmField
    val selectedOption: OptionItem? = activeMaterialButton

    // Submitting always counts; otherwise the task phase or a pending presentation counts unless interrupted.
    val isInProgress: Boolean
        get() = isSubmitting || (
            !isPresentationInterrupted && (TerminalStateUtils.isTerminal(taskState.phase) || isPresentationPending)
        )

    companion object {
        /**
         * The copy form the Java callbacks call: the state, the fifteen values in declaration order
         * and copy's default mask (a set bit keeps the state's value).
         */
        @JvmStatic
        fun `copy$default`(
            state: AidResultChatUiState,
            input: String?, attachments: List<MediaResource>?, inputImage: ChatInputImage?,
            entity: GenerateResultChatMessageEntity?, messages: List<ChatSnapshot>?,
            taskState: AidResultChatTaskState?, initialMaterialButton: OptionItem?,
            activeMaterialButton: OptionItem?, isMaterialSheetVisible: Boolean, isDeletingTask: Boolean,
            isPresentationPending: Boolean, isPresentationInterrupted: Boolean,
            showInterruptControl: Boolean, isSubmitting: Boolean, errorMessage: String?, mask: Int,
        ): AidResultChatUiState {
            fun keep(n: Int): Boolean = (mask shr n) and 1 != 0
            return state.copy(
                input = if (keep(0)) state.input else input!!,
                attachments = if (keep(1)) state.attachments else attachments!!,
                inputImage = if (keep(2)) state.inputImage else inputImage,
                entity = if (keep(3)) state.entity else entity,
                messages = if (keep(4)) state.messages else messages!!,
                taskState = if (keep(5)) state.taskState else taskState!!,
                initialMaterialButton = if (keep(6)) state.initialMaterialButton else initialMaterialButton,
                activeMaterialButton = if (keep(7)) state.activeMaterialButton else activeMaterialButton,
                isMaterialSheetVisible = if (keep(8)) state.isMaterialSheetVisible else isMaterialSheetVisible,
                isDeletingTask = if (keep(9)) state.isDeletingTask else isDeletingTask,
                isPresentationPending = if (keep(10)) state.isPresentationPending else isPresentationPending,
                isPresentationInterrupted = if (keep(11)) state.isPresentationInterrupted else isPresentationInterrupted,
                showInterruptControl = if (keep(12)) state.showInterruptControl else showInterruptControl,
                isSubmitting = if (keep(13)) state.isSubmitting else isSubmitting,
                errorMessage = if (keep(14)) state.errorMessage else errorMessage,
            )
        }

        /** The same copy under the name other Java callbacks call it by. */
        @JvmStatic
        fun copyWithDefaults(
            state: AidResultChatUiState,
            input: String?, attachments: List<MediaResource>?, inputImage: ChatInputImage?,
            entity: GenerateResultChatMessageEntity?, messages: List<ChatSnapshot>?,
            taskState: AidResultChatTaskState?, initialMaterialButton: OptionItem?,
            activeMaterialButton: OptionItem?, isMaterialSheetVisible: Boolean, isDeletingTask: Boolean,
            isPresentationPending: Boolean, isPresentationInterrupted: Boolean,
            showInterruptControl: Boolean, isSubmitting: Boolean, errorMessage: String?, mask: Int,
        ): AidResultChatUiState = `copy$default`(
            state, input, attachments, inputImage, entity, messages, taskState, initialMaterialButton,
            activeMaterialButton, isMaterialSheetVisible, isDeletingTask, isPresentationPending,
            isPresentationInterrupted, showInterruptControl, isSubmitting, errorMessage, mask,
        )
    }
}
