/*
 * Builds the chat composer view. It inflates its layout, binds every child into a
 * LayoutChatInputBinding, optionally inflates a scene input from a stub, and hands clicks, focus and
 * text changes to listener objects that each receive this layout. The host drives it in one
 * direction: it passes an immutable State to applyState, which stores it as currentState and then
 * redraws every widget, re-applying a few settings only when their field differs from the previous
 * state. Input flows back out through inputText, inputSnapshot and the on...Requested callbacks.
 * Attached-photo previews are delegated to an AttachmentPreviewController, whose popup is
 * dismissed on detach.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.chat.floatwindow.ActiveSendClickListener
import app.chat.floatwindow.AttachmentPreviewController
import app.chat.floatwindow.ChatInputClickListener
import app.chat.floatwindow.ChatInputFocusListener
import app.chat.floatwindow.ChatSendClickListener
import app.chat.floatwindow.ChoiceClickListener
import app.chat.floatwindow.EditTextFocusTask
import app.chat.floatwindow.InactiveSendClickListener
import app.chat.floatwindow.InputButtonClickListener
import app.chat.floatwindow.InputMode
import app.chat.floatwindow.InputTextWatcher
import app.chat.floatwindow.PromptSearchClickListener
import app.chat.floatwindow.SearchResultClickListener
import app.chat.floatwindow.ShareClickListener
import app.chat.floatwindow.SwitchClickListener
import app.chat.floatwindow.VideoGeneratedClickListener
import app.chat.support.KeyboardHelper
import app.chat.support.ThrottledClickListener
import app.chat.support.ViewUtils
import app.history.dispatch.ClickDispatcher
import app.history.dispatch.HistoryToolbarClickListener
import app.start.StartSpecialClickHandler
import app.ui.binding.LayoutChatInputBinding
import app.ui.binding.FileUploadBinding
import app.ui.binding.PhotosScrollBinding
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat

/**
 * sceneInputEnabled is read only during construction to decide whether the scene stub is inflated.
 * Because sceneInputLayout is a val, that choice is fixed for the life of the view.
 */
class ChatInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    sceneInputEnabled: Boolean = true,
) : ChatConstraintLayout(context, attrs, defStyleAttr) {

    // 建立內部控制器
    inner class SceneInputController {
        /**
         * When the layout was built with sceneInputEnabled false, this throws
         * IllegalStateException, so every controller call fails at once instead of acting on a
         * missing view.
         */
        fun requireSceneInput(): ChatSceneInputLayout {
            return sceneInputLayout
                ?: throw IllegalStateException("Scene input is disabled for this host")
        }

        fun requireView(): ChatSceneInputLayout = requireSceneInput()

        /** The scene input whose settings (premium flag) the membership observer updates (MemberLiveDataHandler). */
        fun getConfig(): ChatSceneInputLayout = requireSceneInput()

        /** The scene input, under the name the scene's Java upload handlers call. */
        fun getLayout(): ChatSceneInputLayout = requireSceneInput()

        /**
         * Returns the header, link input and file input to their starting values. It re-enables
         * the link input and drops its focus before clearing it, and it clears the file input's
         * sending flag before calling reset.
         */
        fun resetScene() {
            val scene = requireSceneInput()
            val sceneB = scene.binding
            sceneB.tvSceneDesc.visibility = View.GONE
            sceneB.linkChatInput.apply {
                disabled = false
                clearFocus()
                setLeft(false)
                setLink("")
                rightState = 0
            }
            sceneB.fileChatInput.apply {
                sending = false
                setFirstDone(false)
                reset()
            }
            // Refresh runs last so that it sees the header and both inputs already reset: the
            // default input comes back with the mode's title.
            scene.showDefaultInput()
        }

        /**
         * Points currentEditText at the scene's edit text when the scene has one. If editText is
         * null, currentEditText keeps its previous value.
         */
        fun syncEditText() {
            requireSceneInput().getEditText()?.let { currentEditText = it }
        }

        /*
         * The names the scene's Java handlers call. After an upload (UploadDoneHandler,
         * UploadLinkResultHandler) they run clear() then refresh(): the link and file inputs go back
         * to their start and the default input returns (resetScene), then the chat input takes the
         * edit text now shown. refresh() alone runs whenever the scene swaps its shown input (the
         * scene input's leftClickListener, SearchResultsHandler kind 0), so it only re-points the
         * edit text and does not show an input itself.
         */
        fun clear() = resetScene()

        fun refresh() = syncEditText()
    }

    /**
     * A read-only copy of the input taken at one moment; it is not updated when the user keeps
     * typing.
     */
    data class InputSnapshot(
        @JvmField
        val text: String,
        @JvmField
        val lineCount: Int,
    )

    /**
     * The full description of the composer that applyState renders. All fields have defaults, so
     * State() alone gives the empty microphone-mode composer with a 3000 character limit.
     */
    data class State(
        val defaultInputVisible: Boolean = true,
        val sceneInputVisible: Boolean = true,
        val inputHint: String? = null,
        val maxInputLength: Int = 3000,
        val inputHasContent: Boolean = false,
        val clearInputVisible: Boolean = false,
        val clearActionActive: Boolean = false,
        val counterVisible: Boolean = false,
        val counterText: String = "",
        val sendVisible: Boolean = false,
        val interruptVisible: Boolean = false,
        val sendEnabled: Boolean = true,
        val sendClickable: Boolean = true,
        val microphoneVisible: Boolean = true,
        val microphoneClickable: Boolean = true,
        val voiceMode: InputMode = InputMode.MICROPHONE,
        val addVisible: Boolean = true,
        val scanVisible: Boolean = false,
        val scanEnabled: Boolean = true,
        val mathScan: Boolean = false,
        val closeFeaturesVisible: Boolean = false,
        val photoContainerVisible: Boolean = false,
        val photoVisible: Boolean = false,
        @JvmField
        val deletePhotoVisible: Boolean = false,
        val selectedPhotoPaths: List<String> = emptyList(),
        val photoSectionVisible: Boolean = true,
        val featuresVisible: Boolean = true,
        val thinkingVisible: Boolean = true,
        val thinkingSelected: Boolean = false,
        val thinkingBadgeVisible: Boolean = true,
        val thinkingTitle: Int = R.string.thinking_deep_seek_r1,
        val webSearchVisible: Boolean = true,
        val webSearchSelected: Boolean = false,
        val fileVisible: Boolean = false,
        val fileName: String = "",
        val fileType: String = "",
        val fileIcon: Int = R.drawable.ic_file_loading,
        val fileLoading: Boolean = false,
        val fileRetryEnabled: Boolean = false,
        // Whether the chat screen shows its model selector beside this composer (it sets it when
        // the model changes); the composer itself does not draw it.
        val modelSelectVisible: Boolean = false,
    ) {
        // Idle means no photo preview and no selected paths; for example, one path in
        // selectedPhotoPaths makes it false. applyState uses this to enable or dim the thinking
        // and web search buttons.
        val isIdleState: Boolean
            get() = !photoVisible && selectedPhotoPaths.isEmpty()

        /**
         * The input takes a feature switch (ChatModelSelectTask kind 0 toggles thinking only then):
         * applyState enables the thinking and web search buttons only in the idle state.
         */
        fun isReady(): Boolean = isIdleState

        /** The features row is open (its close button shows), read by the link handler as a field. */
        @JvmField
        val expanded: Boolean = closeFeaturesVisible

        /**
         * The composer is held in its answering form (the interrupt button shows): the answer
         * update (AnswerUpdateRunnable) applies its streaming state only while this is false.
         */
        @JvmField
        val locked: Boolean = interruptVisible

        /** The file icon under the name the loading updater (ChatInputLoadingUpdater2) reads as a field. */
        @JvmField
        val uploadIconRes: Int = fileIcon

        /**
         * The copy form the chat screen's setup writes under its own names: isWebSearch is
         * webSearchSelected, isInputEmpty the opposite of inputHasContent, canSend sendEnabled,
         * isMathMode mathScan (the math input scans) and isMindMap hides the features row, which a
         * mind map chat does not offer.
         */
        fun copy(
            isWebSearch: Boolean = webSearchSelected,
            isInputEmpty: Boolean = !inputHasContent,
            canSend: Boolean = sendEnabled,
            isMathMode: Boolean = mathScan,
            isMindMap: Boolean = !featuresVisible,
        ): State = copy(
            webSearchSelected = isWebSearch,
            inputHasContent = !isInputEmpty,
            sendEnabled = canSend,
            mathScan = isMathMode,
            featuresVisible = !isMindMap,
        )

        companion object {
            /**
             * The copy form the Java updaters call: the state, 37 values and two masks. The masks
             * cover all 39 properties in declaration order (a set bit keeps the state's value, a
             * clear bit takes the new one, as with copy's defaults); the values are listed without
             * maxInputLength and mathScan, which come back to their defaults when their bit is clear.
             */
            @JvmStatic
            fun `copy$default`(
                state: State,
                defaultInputVisible: Boolean, sceneInputVisible: Boolean, inputHint: String?,
                inputHasContent: Boolean, clearInputVisible: Boolean, clearActionActive: Boolean,
                counterVisible: Boolean, counterText: String?, sendVisible: Boolean,
                interruptVisible: Boolean, sendEnabled: Boolean, sendClickable: Boolean,
                microphoneVisible: Boolean, microphoneClickable: Boolean, voiceMode: InputMode?,
                addVisible: Boolean, scanVisible: Boolean, scanEnabled: Boolean,
                closeFeaturesVisible: Boolean, photoContainerVisible: Boolean, photoVisible: Boolean,
                deletePhotoVisible: Boolean, selectedPhotoPaths: List<*>?, photoSectionVisible: Boolean,
                featuresVisible: Boolean, thinkingVisible: Boolean, thinkingSelected: Boolean,
                thinkingBadgeVisible: Boolean, thinkingTitle: Int, webSearchVisible: Boolean,
                webSearchSelected: Boolean, fileVisible: Boolean, fileName: String?, fileType: String?,
                fileIcon: Int, fileLoading: Boolean, fileRetryEnabled: Boolean,
                mask0: Int, mask1: Int,
            ): State {
                // Property n (from 0) is kept when its bit is set: bits 0-31 in mask0, 32-38 in mask1.
                fun keep(n: Int): Boolean = if (n < 32) (mask0 shr n) and 1 != 0 else (mask1 shr (n - 32)) and 1 != 0
                @Suppress("UNCHECKED_CAST")
                return State(
                    defaultInputVisible = if (keep(0)) state.defaultInputVisible else defaultInputVisible,
                    sceneInputVisible = if (keep(1)) state.sceneInputVisible else sceneInputVisible,
                    inputHint = if (keep(2)) state.inputHint else inputHint,
                    maxInputLength = if (keep(3)) state.maxInputLength else State().maxInputLength,
                    inputHasContent = if (keep(4)) state.inputHasContent else inputHasContent,
                    clearInputVisible = if (keep(5)) state.clearInputVisible else clearInputVisible,
                    clearActionActive = if (keep(6)) state.clearActionActive else clearActionActive,
                    counterVisible = if (keep(7)) state.counterVisible else counterVisible,
                    counterText = if (keep(8)) state.counterText else counterText!!,
                    sendVisible = if (keep(9)) state.sendVisible else sendVisible,
                    interruptVisible = if (keep(10)) state.interruptVisible else interruptVisible,
                    sendEnabled = if (keep(11)) state.sendEnabled else sendEnabled,
                    sendClickable = if (keep(12)) state.sendClickable else sendClickable,
                    microphoneVisible = if (keep(13)) state.microphoneVisible else microphoneVisible,
                    microphoneClickable = if (keep(14)) state.microphoneClickable else microphoneClickable,
                    voiceMode = if (keep(15)) state.voiceMode else voiceMode!!,
                    addVisible = if (keep(16)) state.addVisible else addVisible,
                    scanVisible = if (keep(17)) state.scanVisible else scanVisible,
                    scanEnabled = if (keep(18)) state.scanEnabled else scanEnabled,
                    mathScan = if (keep(19)) state.mathScan else State().mathScan,
                    closeFeaturesVisible = if (keep(20)) state.closeFeaturesVisible else closeFeaturesVisible,
                    photoContainerVisible = if (keep(21)) state.photoContainerVisible else photoContainerVisible,
                    photoVisible = if (keep(22)) state.photoVisible else photoVisible,
                    deletePhotoVisible = if (keep(23)) state.deletePhotoVisible else deletePhotoVisible,
                    selectedPhotoPaths = if (keep(24)) state.selectedPhotoPaths else selectedPhotoPaths as List<String>,
                    photoSectionVisible = if (keep(25)) state.photoSectionVisible else photoSectionVisible,
                    featuresVisible = if (keep(26)) state.featuresVisible else featuresVisible,
                    thinkingVisible = if (keep(27)) state.thinkingVisible else thinkingVisible,
                    thinkingSelected = if (keep(28)) state.thinkingSelected else thinkingSelected,
                    thinkingBadgeVisible = if (keep(29)) state.thinkingBadgeVisible else thinkingBadgeVisible,
                    thinkingTitle = if (keep(30)) state.thinkingTitle else thinkingTitle,
                    webSearchVisible = if (keep(31)) state.webSearchVisible else webSearchVisible,
                    webSearchSelected = if (keep(32)) state.webSearchSelected else webSearchSelected,
                    fileVisible = if (keep(33)) state.fileVisible else fileVisible,
                    fileName = if (keep(34)) state.fileName else fileName!!,
                    fileType = if (keep(35)) state.fileType else fileType!!,
                    fileIcon = if (keep(36)) state.fileIcon else fileIcon,
                    fileLoading = if (keep(37)) state.fileLoading else fileLoading,
                    fileRetryEnabled = if (keep(38)) state.fileRetryEnabled else fileRetryEnabled,
                    // Not among the Java form's values: always kept.
                    modelSelectVisible = state.modelSelectVisible,
                )
            }

            /** The same copy under the name other Java updaters call it by. */
            @JvmStatic
            fun copy(
                state: State,
                defaultInputVisible: Boolean, sceneInputVisible: Boolean, inputHint: String?,
                inputHasContent: Boolean, clearInputVisible: Boolean, clearActionActive: Boolean,
                counterVisible: Boolean, counterText: String?, sendVisible: Boolean,
                interruptVisible: Boolean, sendEnabled: Boolean, sendClickable: Boolean,
                microphoneVisible: Boolean, microphoneClickable: Boolean, voiceMode: InputMode?,
                addVisible: Boolean, scanVisible: Boolean, scanEnabled: Boolean,
                closeFeaturesVisible: Boolean, photoContainerVisible: Boolean, photoVisible: Boolean,
                deletePhotoVisible: Boolean, selectedPhotoPaths: List<*>?, photoSectionVisible: Boolean,
                featuresVisible: Boolean, thinkingVisible: Boolean, thinkingSelected: Boolean,
                thinkingBadgeVisible: Boolean, thinkingTitle: Int, webSearchVisible: Boolean,
                webSearchSelected: Boolean, fileVisible: Boolean, fileName: String?, fileType: String?,
                fileIcon: Int, fileLoading: Boolean, fileRetryEnabled: Boolean,
                mask0: Int, mask1: Int,
            ): State = `copy$default`(
                state, defaultInputVisible, sceneInputVisible, inputHint, inputHasContent,
                clearInputVisible, clearActionActive, counterVisible, counterText, sendVisible,
                interruptVisible, sendEnabled, sendClickable, microphoneVisible, microphoneClickable,
                voiceMode, addVisible, scanVisible, scanEnabled, closeFeaturesVisible,
                photoContainerVisible, photoVisible, deletePhotoVisible, selectedPhotoPaths,
                photoSectionVisible, featuresVisible, thinkingVisible, thinkingSelected,
                thinkingBadgeVisible, thinkingTitle, webSearchVisible, webSearchSelected, fileVisible,
                fileName, fileType, fileIcon, fileLoading, fileRetryEnabled, mask0, mask1,
            )
        }
    }

    /**
     * The chat screen's starting state in the decompiled default-constructor form it builds it in:
     * eleven values (eight flags, the voice mode, two flags) and a mask whose set bits take the
     * defaults. The chat screen passes the mask -1, every value at its default, so the state is
     * State() (what InputStateReset also goes back to); the values themselves are of another
     * version's constructor and are not read.
     */
    object InputState {
        operator fun invoke(
            v0: Boolean, v1: Boolean, v2: Boolean, v3: Boolean, v4: Boolean, v5: Boolean,
            v6: Boolean, v7: Boolean, voiceMode: InputMode?, v9: Boolean, v10: Boolean, mask: Int,
        ): State = State()
    }

    val binding: LayoutChatInputBinding
    /**
     * This is null when the scene input is disabled. applyState skips it through the safe call,
     * and SceneInputController throws instead.
     */
    private val sceneInputLayout: ChatSceneInputLayout?
    private val autoPhotoController: AttachmentPreviewController

    val sceneInput: SceneInputController = SceneInputController()

    /**
     * Stays null until the first applyState. Readers such as the send listener and
     * updateInputBackground treat null as no interrupt and no content.
     */
    var currentState: State? = null
        private set

    val inputText: String
        get() = binding.editText.text.toString()

    /**
     * Built fresh on every read. lineCount comes from the EditText's current layout, so it is 0 if
     * the text has not been laid out yet.
     */
    val inputSnapshot: InputSnapshot
        get() = InputSnapshot(
            text = inputText,
            lineCount = binding.editText.getLineCount(),
        )

    var onInputChanged: ((InputSnapshot) -> Unit)? = null
    @JvmField var onInputFocusChanged: ((Boolean) -> Unit)? = null
    @JvmField var onKeyboardRequested: (() -> Unit)? = null
    /**
     * Each assignment replaces the send button's click listener. The listener captures the
     * assigned value rather than reading the field later, and until this property is first set the
     * send button has no listener from this class.
     */
    var onSendRequested: (() -> Unit)? = null
        set(value) {
            field = value
            binding.sendButton.setOnClickListener(object : ThrottledClickListener(1000) {
                override fun onThrottledClick(view: View?) {
                    // While the interrupt button is showing, send clicks are dropped, even if the
                    // send button is still clickable.
                    if (currentState?.interruptVisible == true) return
                    value?.invoke()
                }
            })
        }
    @JvmField var onClearInputRequested: (() -> Unit)? = null
    @JvmField var onInterruptRequested: (() -> Unit)? = null
    @JvmField var onVoiceInputRequested: (() -> Unit)? = null
    @JvmField var onAddRequested: (() -> Unit)? = null
    @JvmField var onCloseFeaturesRequested: (() -> Unit)? = null
    @JvmField var onClearSelectionRequested: (() -> Unit)? = null
    @JvmField var onScanRequested: (() -> Unit)? = null
    @JvmField var onRemovePhotoRequested: (() -> Unit)? = null
    @JvmField var onRemoveAutoPhotoRequested: ((String) -> Unit)? = null
    @JvmField var onPhotoCameraRequested: (() -> Unit)? = null
    @JvmField var onPhotoGalleryRequested: (() -> Unit)? = null
    @JvmField var onRemoveFileRequested: (() -> Unit)? = null
    @JvmField var onRetryFileRequested: (() -> Unit)? = null
    @JvmField var onThinkingRequested: (() -> Unit)? = null
    @JvmField var onWebSearchRequested: (() -> Unit)? = null

    // The callbacks set through setter calls, the form the chat screen's setup registers them in.
    @JvmName("listenInputChanged")
    fun setOnInputChanged(listener: (InputSnapshot) -> Unit) { onInputChanged = listener }
    fun setOnInputFocusChanged(listener: (Boolean) -> Unit) { onInputFocusChanged = listener }
    fun setOnKeyboardRequested(listener: () -> Unit) { onKeyboardRequested = listener }
    @JvmName("listenSendRequested")
    fun setOnSendRequested(listener: () -> Unit) { onSendRequested = listener }
    fun setOnClearInputRequested(listener: () -> Unit) { onClearInputRequested = listener }
    fun setOnInterruptRequested(listener: () -> Unit) { onInterruptRequested = listener }
    fun setOnVoiceInputRequested(listener: () -> Unit) { onVoiceInputRequested = listener }
    fun setOnAddRequested(listener: () -> Unit) { onAddRequested = listener }
    fun setOnCloseFeaturesRequested(listener: () -> Unit) { onCloseFeaturesRequested = listener }
    fun setOnClearSelectionRequested(listener: () -> Unit) { onClearSelectionRequested = listener }
    fun setOnScanRequested(listener: () -> Unit) { onScanRequested = listener }
    fun setOnRemovePhotoRequested(listener: () -> Unit) { onRemovePhotoRequested = listener }
    fun setOnPhotoCameraRequested(listener: () -> Unit) { onPhotoCameraRequested = listener }
    fun setOnPhotoGalleryRequested(listener: () -> Unit) { onPhotoGalleryRequested = listener }
    fun setOnRemoveFileRequested(listener: () -> Unit) { onRemoveFileRequested = listener }
    fun setOnRetryFileRequested(listener: () -> Unit) { onRetryFileRequested = listener }
    fun setOnThinkingRequested(listener: () -> Unit) { onThinkingRequested = listener }
    fun setOnWebSearchRequested(listener: () -> Unit) { onWebSearchRequested = listener }
    fun setOnRemoveAutoPhotoRequested(listener: (String) -> Unit) { onRemoveAutoPhotoRequested = listener }
    /**
     * Set only around setText by setInputText. Other code can read it to tell a programmatic
     * change from typing.
     */
    var ignoreTextChanges: Boolean = false

    init {
        // With attachToRoot true, the layout's views become children of this view, so the
        // findViewById calls below search this view directly.
        LayoutInflater.from(context).inflate(R.layout.layout_chat_input, this, true)

        // Every bound view is required; a missing one fails with its resource name
        fun missingView(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // Some lookups keep no result and only check that the view exists, so a layout without it
        // fails here rather than later.
        findViewById<ConstraintLayout>(R.id.cl_function) ?: missingView(this, R.id.cl_function)

        val et_chat = findViewById<EditText>(R.id.et_chat) ?: missingView(this, R.id.et_chat)

        val fl_chat = findViewById<ConstraintLayout>(R.id.fl_chat) ?: missingView(this, R.id.fl_chat)

        val iv_add = findViewById<ImageView>(R.id.iv_add) ?: missingView(this, R.id.iv_add)

        val iv_add_delete = findViewById<ImageView>(R.id.iv_add_delete) ?: missingView(this, R.id.iv_add_delete)

        val iv_chat_delete = findViewById<ImageView>(R.id.iv_chat_delete) ?: missingView(this, R.id.iv_chat_delete)

        val iv_delete = findViewById<ImageView>(R.id.iv_delete) ?: missingView(this, R.id.iv_delete)

        val iv_delete_photo = findViewById<ImageView>(R.id.iv_delete_photo) ?: missingView(this, R.id.iv_delete_photo)

        val iv_interrupt = findViewById<ImageView>(R.id.iv_interrupt) ?: missingView(this, R.id.iv_interrupt)

        val iv_microphone = findViewById<ImageView>(R.id.iv_microphone) ?: missingView(this, R.id.iv_microphone)

        val iv_photo = findViewById<ImageFilterView>(R.id.iv_photo) ?: missingView(this, R.id.iv_photo)

        val iv_scan = findViewById<ImageView>(R.id.iv_scan) ?: missingView(this, R.id.iv_scan)

        val iv_send = findViewById<ImageView>(R.id.iv_send) ?: missingView(this, R.id.iv_send)

        val ivThinking = findViewById<ImageView>(R.id.ivThinking) ?: missingView(this, R.id.ivThinking)

        val ivThinkingNew = findViewById<ImageView>(R.id.ivThinkingNew) ?: missingView(this, R.id.ivThinkingNew)

        val ivWebSearch = findViewById<ImageView>(R.id.ivWebSearch) ?: missingView(this, R.id.ivWebSearch)

        val layout_auto_photos = findViewById<View>(R.id.layoutAutoPhotos) ?: missingView(this, R.id.layoutAutoPhotos)

        // The same PhotosScrollBinding is passed to the LayoutChatInputBinding and to
        // autoPhotoController, so both work on the same views.
        val layout_auto_photos_binding = PhotosScrollBinding.bind(layout_auto_photos)

        val layout_edit_photo = findViewById<RelativeLayout>(R.id.layoutInputTop) ?: missingView(this, R.id.layoutInputTop)

        val layout_function_model = findViewById<LinearLayout>(R.id.layoutThinking) ?: missingView(this, R.id.layoutThinking)

        val layout_upload_file = findViewById<View>(R.id.layoutUploadFile) ?: missingView(this, R.id.layoutUploadFile)

        // The upload root is cast to RelativeLayout, so a different root type in the layout fails
        // with ClassCastException. Its child views are searched inside that root, not across the
        // whole layout.
        val layout_upload_file_binding = FileUploadBinding(
            root = layout_upload_file as RelativeLayout,
            ivFileDelete = layout_upload_file.findViewById<ImageView>(R.id.ivFileDelete)
                ?: missingView(layout_upload_file, R.id.ivFileDelete),
            ivFileType = layout_upload_file.findViewById<ImageView>(R.id.ivFileType)
                ?: missingView(layout_upload_file, R.id.ivFileType),
            lavLoading = layout_upload_file.findViewById<LottieAnimationView>(R.id.lavLoading)
                ?: missingView(layout_upload_file, R.id.lavLoading),
            tvFileName = layout_upload_file.findViewById<TextView>(R.id.tvFileName)
                ?: missingView(layout_upload_file, R.id.tvFileName),
            tvFileType = layout_upload_file.findViewById<TextView>(R.id.tvFileType)
                ?: missingView(layout_upload_file, R.id.tvFileType)
        )

        val layout_web_search = findViewById<LinearLayout>(R.id.layoutWebSearch) ?: missingView(this, R.id.layoutWebSearch)

        findViewById<ImageFilterView>(R.id.line) ?: missingView(this, R.id.line)

        findViewById<ConstraintLayout>(R.id.ll_select) ?: missingView(this, R.id.ll_select)

        val rl_select = findViewById<FrameLayout>(R.id.rl_select) ?: missingView(this, R.id.rl_select)

        val sceneInputStub = findViewById<ViewStub>(R.id.sceneInputStub) ?: missingView(this, R.id.sceneInputStub)

        val tv_limit = findViewById<TextView>(R.id.tv_limit) ?: missingView(this, R.id.tv_limit)

        val tvThinking = findViewById<TextView>(R.id.tvThinking) ?: missingView(this, R.id.tvThinking)

        val tvWebSearch = findViewById<TextView>(R.id.tvWebSearch) ?: missingView(this, R.id.tvWebSearch)
        // After this binding is built, the rest of the class reaches views only through it; the
        // local names above exist only inside init.
        binding = LayoutChatInputBinding(
            container = this,
            editText = et_chat,
            fl_chat_edit = fl_chat,
            addButton = iv_add,
            clearIcon = iv_add_delete,
            clearInputButton = iv_chat_delete,
            voiceSelectedButton = iv_delete,
            deletePhotoButton = iv_delete_photo,
            interruptButton = iv_interrupt,
            microphoneButton = iv_microphone,
            photoPreview = iv_photo,
            scanButton = iv_scan,
            sendButton = iv_send,
            thinkingIcon = ivThinking,
            thinkingBadge = ivThinkingNew,
            webSearchIcon = ivWebSearch,
            autoPhotos = layout_auto_photos_binding,
            photoEditLayout = layout_edit_photo,
            thinkingLayout = layout_function_model,
            fileUpload = layout_upload_file_binding,
            webSearchLayout = layout_web_search,
            voiceRightLayout = rl_select,
            sceneInputStub = sceneInputStub,
            counterText = tv_limit,
            thinkingTitle = tvThinking,
            webSearchTitle = tvWebSearch,
        )

        // A ViewStub can be inflated once, and the stub then replaces itself with the inflated
        // view. When the scene input is disabled, the stub stays in place and the field is null.
        sceneInputLayout = if (sceneInputEnabled) {
            binding.sceneInputStub.inflate() as ChatSceneInputLayout
        } else {
            null
        }

        // Changes to the paths trigger refreshLayoutHeight. The attach and clear actions are
        // forwarded to whatever host callbacks are set when they fire, since the lambdas read the
        // properties at click time.
        autoPhotoController = AttachmentPreviewController(layout_auto_photos_binding).apply {
            onPathsChanged = { refreshLayoutHeight() }
            onAttachClick = { onAddRequested?.invoke() }
            onClearClick = { onClearSelectionRequested?.invoke() }
        }

        // Each child gets its own listener object that holds this layout. The integer arguments
        // are passed as given.
        fl_chat.setOnClickListener(InputButtonClickListener(this, 0))

        et_chat.setOnClickListener(VideoGeneratedClickListener(this, 0))

        // The focus listener and text watcher are also built around this layout, so focus and text
        // updates reach it through those objects.
        et_chat.onFocusChangeListener = ChatInputFocusListener(this)

        et_chat.addTextChangedListener(InputTextWatcher(this))

        iv_chat_delete.setOnClickListener(PromptSearchClickListener(this, 0))

        iv_delete.setOnClickListener(SwitchClickListener(this, 0))

        iv_microphone.setOnClickListener(InactiveSendClickListener(this))

        iv_interrupt.setOnClickListener(ActiveSendClickListener(this))

        iv_add.setOnClickListener(ChatInputClickListener(this, 0))

        iv_add_delete.setOnClickListener(SearchResultClickListener(this, 0))

        iv_scan.setOnClickListener(ShareClickListener(this, 0))

        iv_delete_photo.setOnClickListener(HistoryToolbarClickListener(this, 1))

        layout_upload_file_binding.ivFileDelete.setOnClickListener(ClickDispatcher(this, 1))

        layout_upload_file_binding.ivFileType.setOnClickListener(ChatSendClickListener(this))

        layout_function_model.setOnClickListener(StartSpecialClickHandler(this, 1))

        layout_web_search.setOnClickListener(ChoiceClickListener(this, 0))
    }

    /**
     * This only asks the helper to hide the keyboard for the main edit text; the helper is not
     * stored.
     */
    fun attachInputHelper(helper: KeyboardHelper) {
        helper.hideKeyboard(binding.editText)
    }

    /** Focuses the input's edit text and shows the soft keyboard for it through the helper. */
    fun showKeyboard(helper: KeyboardHelper) {
        helper.showKeyboard(binding.editText)
    }

    /** Hides the soft keyboard of the input's edit text through the helper. */
    fun hideKeyboard(helper: KeyboardHelper) {
        helper.hideKeyboard(binding.editText)
    }

    /**
     * When notifyChange is false, ignoreTextChanges is true for the duration of setText. The
     * finally block sets it back to false even if setText throws, so it never stays set after the
     * call.
     */
    fun setInputText(text: String, notifyChange: Boolean) {
        ignoreTextChanges = !notifyChange
        try {
            binding.editText.setText(text)
        } finally {
            ignoreTextChanges = false
        }
    }

    /**
     * Puts the caret after the last character: for "abc", the selection becomes 3.
     */
    fun moveCursorToEnd() {
        binding.editText.setSelection(binding.editText.length())
    }

    /**
     * Focus is requested first. The keyboard is shown at once only if the window already has
     * focus; otherwise an EditTextFocusTask runs 500 ms later.
     */
    fun focusInput(helper: KeyboardHelper) {
        binding.editText.requestFocus()
        if (binding.editText.hasWindowFocus()) {
            helper.showKeyboard(binding.editText)
            return
        }
        binding.editText.postDelayed(EditTextFocusTask(helper,this), 500)
    }

    /** focusInput with a keyboard helper of this view's context (the chat screen's Java callbacks call it so). */
    fun focusInput() = focusInput(KeyboardHelper(context))

    /**
     * Puts the chat's file back into the PDF scene's file input after the scene was entered
     * (ChatPdfExportTask, the scene's enter listener); with no file the input stays empty.
     */
    fun attachPdf(file: java.io.File?) {
        if (file != null) {
            sceneInput.requireSceneInput().binding.fileChatInput.setChooseFile(file)
        }
    }

    /** Applies the current state to the views again (ChatPdfExportTask, after a scene was entered). */
    fun refreshState() {
        currentState?.let { applyState(it) }
    }

    /**
     * Stores the new state before drawing, because updateInputBackground and the send listener
     * read currentState. The old state is kept for the change checks below.
     */
    fun applyState(newState: State) {
        val oldState = currentState
        val oldPhotoPaths = oldState?.selectedPhotoPaths
        val nextPhotoPaths = newState.selectedPhotoPaths
        currentState = newState

        binding.fl_chat_edit.visibility = if (newState.defaultInputVisible) View.VISIBLE else View.GONE
        sceneInputLayout?.visibility = if (newState.sceneInputVisible) View.VISIBLE else View.GONE

        // On the first call, oldState?.inputHint is null, so a null hint in the new state compares
        // equal and the layout's own hint is left in place. A non-null hint, or a change back to
        // null, is applied, with null falling back to R.string.hint_chat.
        if (oldState?.inputHint != newState.inputHint) {
            binding.editText.hint = newState.inputHint ?: context.getString(R.string.hint_chat)
        }
        // Replaces all input filters with one length filter, and only when the limit changes or on
        // the first call. With 3000, typing or pasting past 3000 characters is cut at that length.
        if (oldState == null || oldState.maxInputLength != newState.maxInputLength) {
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(newState.maxInputLength))
        }
        // Runs after currentState is assigned, so the background reflects newState.inputHasContent
        // as well as focus.
        updateInputBackground()

        binding.clearInputButton.visibility = if (newState.clearInputVisible) View.VISIBLE else View.GONE
        binding.voiceSelectedButton.setImageResource(
            if (newState.clearActionActive) R.drawable.ic_chat_delete else R.drawable.ic_chat_delete_grey
        )
        binding.counterText.visibility = if (newState.counterVisible) View.VISIBLE else View.GONE
        binding.counterText.text = newState.counterText
        binding.sendButton.setImageResource(R.drawable.ic_chat_send)
        // Interrupt takes priority. With sendVisible and interruptVisible both true, send is GONE
        // and interrupt is VISIBLE; the microphone below follows the same rule.
        binding.sendButton.visibility = if (newState.sendVisible && !newState.interruptVisible) View.VISIBLE else View.GONE
        ViewUtils.setEnabledWithAlpha(binding.sendButton, newState.sendEnabled, 0.3f)
        binding.sendButton.isClickable = newState.sendClickable
        binding.interruptButton.visibility = if (newState.interruptVisible) View.VISIBLE else View.GONE
        binding.microphoneButton.visibility = if (newState.microphoneVisible && !newState.interruptVisible) View.VISIBLE else View.GONE
        binding.microphoneButton.isClickable = newState.microphoneClickable
        // The when covers every InputMode value, so adding a mode means adding a drawable here.
        binding.microphoneButton.setImageResource(
            when (newState.voiceMode) {
                InputMode.MICROPHONE -> R.drawable.ic_chat_voice
                InputMode.KEYBOARD -> R.drawable.ic_chat_keyboard
                InputMode.KEYBOARD_DARK -> R.drawable.ic_chat_keyboard_n
            }
        )

        // Computed from the new list only. The right-hand voice layout shows only when
        // photoContainerVisible is true and no photos are selected.
        val photosEmpty = nextPhotoPaths.isEmpty()
        binding.addButton.visibility = if (newState.addVisible) View.VISIBLE else View.GONE
        binding.scanButton.visibility = if (newState.scanVisible) View.VISIBLE else View.GONE
        ViewUtils.setEnabledWithAlpha(binding.scanButton, newState.scanEnabled, 0.2f)
        binding.scanButton.setImageResource(if (newState.mathScan) R.drawable.ic_chat_math else R.drawable.ic_chat_scan)
        binding.clearIcon.visibility = if (newState.closeFeaturesVisible) View.VISIBLE else View.GONE
        binding.voiceRightLayout.visibility = if (newState.photoContainerVisible && photosEmpty) View.VISIBLE else View.GONE
        binding.photoPreview.visibility = if (newState.photoVisible) View.VISIBLE else View.GONE
        binding.deletePhotoButton.visibility = if (newState.deletePhotoVisible) View.VISIBLE else View.GONE
        autoPhotoController.apply {
            setVisible(newState.photoSectionVisible)
            // Lists compare by content, so setPaths runs only when the paths really differ. On the
            // first call, null differs from an empty list, so setPaths(emptyList()) still runs
            // once.
            if (oldPhotoPaths != nextPhotoPaths) {
                setPaths(nextPhotoPaths)
                if (layoutParams != null) {
                    refreshLayoutHeight()
                }
            }
        }
        binding.photoEditLayout.visibility = if (newState.featuresVisible) View.VISIBLE else View.GONE
        binding.thinkingLayout.visibility = if (newState.thinkingVisible) View.VISIBLE else View.GONE
        // Both feature buttons are enabled and fully opaque only in the idle state; with a photo
        // showing or any path selected, they are disabled and drawn at 0.4 alpha.
        binding.thinkingLayout.isEnabled = newState.isIdleState
        binding.thinkingLayout.alpha = if (newState.isIdleState) 1.0f else 0.4f
        binding.thinkingTitle.setText(newState.thinkingTitle)
        binding.thinkingBadge.visibility = if (newState.thinkingBadgeVisible) View.VISIBLE else View.GONE
        binding.thinkingLayout.setBackgroundResource(
            if (newState.thinkingSelected) R.drawable.shape_bg_model_feature else R.drawable.shape_bg_model_feature_n
        )
        binding.thinkingIcon.setImageResource(
            if (newState.thinkingSelected) R.drawable.ic_chat_r1 else R.drawable.ic_chat_r1_n
        )
        binding.thinkingTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (newState.thinkingSelected) R.color.chat_model_feature_text_select else R.color.chat_model_feature_text_unselect
            )
        )
        binding.webSearchLayout.visibility = if (newState.webSearchVisible) View.VISIBLE else View.GONE
        binding.webSearchLayout.isEnabled = newState.isIdleState
        binding.webSearchLayout.alpha = if (newState.isIdleState) 1.0f else 0.4f
        binding.webSearchLayout.setBackgroundResource(
            if (newState.webSearchSelected) R.drawable.shape_bg_model_feature else R.drawable.shape_bg_model_feature_n
        )
        binding.webSearchIcon.setImageResource(
            if (newState.webSearchSelected) R.drawable.ic_chat_web_search else R.drawable.ic_chat_web_search_n
        )
        binding.webSearchTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (newState.webSearchSelected) R.color.chat_model_feature_text_select else R.color.chat_model_feature_text_unselect
            )
        )
        // Text, icon and retry clickability are rewritten on every call, but only the visibility
        // of the loading animation depends on fileLoading.
        binding.fileUpload.root.visibility = if (newState.fileVisible) View.VISIBLE else View.GONE
        binding.fileUpload.tvFileName.text = newState.fileName
        binding.fileUpload.tvFileType.text = newState.fileType
        binding.fileUpload.ivFileType.setImageResource(newState.fileIcon)
        binding.fileUpload.ivFileType.isClickable = newState.fileRetryEnabled
        binding.fileUpload.lavLoading.visibility = if (newState.fileLoading) View.VISIBLE else View.GONE
        // The animation calls run only when fileLoading changes. On the first call, null differs
        // from both true and false, so one of them always runs.
        if (oldState?.fileLoading != newState.fileLoading) {
            if (newState.fileLoading) binding.fileUpload.lavLoading.playAnimation() else binding.fileUpload.lavLoading.cancelAnimation()
        }
    }

    /**
     * Goes through performClick, so a programmatic send passes the same throttle and interrupt
     * check as a tap.
     */
    fun triggerSend() {
        binding.sendButton.performClick()
    }

    /**
     * The attached photo shows in the input (ChatLaunchLambda kind 0, after the fragment stored
     * its path); the next applyState decides its visibility again through photoVisible.
     */
    fun showAttachment() {
        binding.photoPreview.visibility = View.VISIBLE
    }

    /**
     * Draws the whole current state again, as on the first applyState (ChatSoftInputRunnable,
     * once the guide over the input has closed); before any state it draws the default one.
     */
    fun resetState() {
        val state = currentState ?: State()
        currentState = null
        applyState(state)
    }

    /**
     * The input's text is reported again through onInputChanged, so the chat screen works out
     * its send state anew (InputTextHandler, after a submitted text was stored).
     */
    fun refreshSendState() {
        onInputChanged?.invoke(inputSnapshot)
    }

    /**
     * The load is started with Glide.with(this), which binds the request to this view, and the
     * image is placed in photoPreview. Visibility is still decided by applyState through
     * photoVisible.
     */
    fun setPhotoPreview(localPath: String) {
        Glide.with(this)
            .load(localPath)
            .centerCrop()
            .format(DecodeFormat.DEFAULT)
            .into(binding.photoPreview)
    }

    /**
     * Uses the highlighted background if the current state reports content or the edit text has
     * focus; for example, an empty but focused field is highlighted. Both a state change and a
     * focus change need to call this.
     */
    fun updateInputBackground() {
        binding.fl_chat_edit.setBackgroundResource(
            if (currentState?.inputHasContent == true || binding.editText.hasFocus()) {
                R.drawable.bg_main_chat_edit
            } else {
                R.drawable.shape_bg_chat_edit
            }
        )
    }

    /**
     * The controller's popup is dismissed before the superclass detach runs.
     */
    override fun onDetachedFromWindow() {
        autoPhotoController.dismissPopup()
        super.onDetachedFromWindow()
    }

    companion object {
        /** Read by the decompiled focus listener before it acts (a class-load marker, always 0). */
        const val DEFAULT_MODE = 0

        /** Read by the decompiled suggestion click listener before it acts (a class-load marker, always 0). */
        const val DEFAULT_FLAGS = 0
    }
}
