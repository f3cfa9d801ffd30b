/*
 * Sets up the chat screen each time onStartSetup runs. It reads the fragment arguments, picks the
 * chat model, wires the input bars, title bar, feature bar and style list to handler methods, then
 * subscribes to the view models. After that it consumes one-shot inputs such as prompts, speech,
 * math questions and widget features. Most observers and coroutines are bound to
 * viewLifecycleOwner. The fields hold state that this setup writes and the handler methods later
 * read, so the order of steps below decides which setting wins when several apply.
 */
package com.lansalix.ai.chat.ui.fragment

import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChatActions
import app.adapter.StyleAdapter
import chat.ModelType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.PromptChatActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog
import com.lansalix.ai.chat.ui.view.ChatConstraintLayout
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager
import com.tencent.mmkv.MMKV
import config.DefaultModelProvider
import databinding.FragmentChatBinding
import java.io.File
import kotlinx.coroutines.launch
import utils.Analytics
import app.chat.support.LanguageUtils
import utils.SwipeTouchListener
import utils.VoiceInputManager
import utils.dpToPx

/**
 * Open chat fragment whose fields carry setup results, such as flags, the adapters and pending
 * questions, over to the callbacks registered in onStartSetup.
 */
open class ChatFragment : BaseFragment<FragmentChatBinding>() {

    /**
     * A new engine is built on every setup, and isTtsReady is cleared just before that.
     */
    var textToSpeech: TextToSpeech? = null
    var uploadLinkResponse: UploadLinkResponse? = null
    var isTtsReady = false
    /**
     * isMindMap, isVoiceChat and supportModelChange are re-read from the arguments on each setup
     * and are false when the key or the whole bundle is missing.
     */
    var isMindMap = false
    var isVoiceChat = false
    var supportModelChange = false
    lateinit var voiceInputManager: VoiceInputManager
    var messageAdapter: ChatActions? = null
    /**
     * One-shot flag: after speech input is opened, setup sets it back to false and deletes the
     * argument, so a later setup does not open speech input again.
     */
    var openSpeechInput = false
    /**
     * Holds a math scan until the posted sendPendingMathScan call runs after the input view is
     * laid out.
     */
    var pendingMathScan: String? = null
    lateinit var adapter: StyleAdapter
    lateinit var layoutManager: CenterLinearLayoutManager
    /**
     * Registered on the message adapter before that adapter is attached to rvChat.
     */
    val adapterObserver: RecyclerView.AdapterDataObserver
    val voiceChatLauncher: ActivityResultLauncher<Intent>
    /**
     * Posted on rvChat with a 2000 ms delay near the end of setup.
     */
    val guideRunnable: Runnable
    /**
     * Read only for widget feature 1, where the value 1 picks the gallery and any other value
     * picks the camera.
     */
    var photoSource = 0
    /**
     * Set only for non-VIP users. VIP users get the question typed into the input instead.
     */
    var pendingMathQuestion: String? = null

    /**
     * Returns at once when the fragment has no context, so none of the later binding!! or
     * requireContext calls run while detached.
     */
    fun onStartSetup(openVoiceChat: Boolean) {
        if (context == null) {
            return
        }
        isTtsReady = false
        // Applies the saved language to the application before the rest of setup runs. This step
        // is skipped when no language is saved.
        if (LanguageUtils.savedLanguage != null) {
            val application = AiChatApplication.AppHolder.getInstance()
            val languageCode = LanguageUtils.savedLanguage!!
            LanguageUtils.applyLanguage(application, languageCode, false)
        }
        // The comparison with true turns a missing bundle, where the call yields null, into false.
        openSpeechInput = arguments?.getBoolean("extra_open_speech_input", false) == true
        isMindMap = arguments?.getBoolean("key_is_mind_map", false) == true
        isVoiceChat = arguments?.getBoolean("key_is_voice_chat", false) == true
        supportModelChange = arguments?.getBoolean("key_support_model_change", false) == true
        // Voice chat opens only if the caller asks for it, the argument enables it, and the host
        // is not HistoryChatActivity.
        if (openVoiceChat && isVoiceChat && activity !is HistoryChatActivity) {
            val intent = Intent(context, VoiceChatActivity::class.java)
            voiceChatLauncher.launch(intent)
        }
        val sceneInput = binding!!.chatInput.getSceneInput()
        val softKeyboardHelper = getSoftKeyboardHelper()
        sceneInput.getInputLayout().setSoftKeyboardHelper(softKeyboardHelper)
        binding!!.aagInput.setSoftKeyboardHelper(getSoftKeyboardHelper())
        // Posted so the padding is computed after the input bar has been laid out and has a real
        // height.
        binding!!.chatInput.post { updateChatListPadding() }

        // Initialize Text-To-Speech
        textToSpeech = TextToSpeech(context) { status -> onTtsInit(status) }

        binding!!.titleView.getBinding().ivMenu.setOnClickListener { onMenuClicked() }
        val showVoiceDialog = { showVoiceChatDialog() }
        // The dialog shows once. The flag is written back as false so that a later setup with the
        // same bundle does not show it again.
        if (arguments?.getBoolean("key_show_voice_dialog") == true) {
            showVoiceDialog()
            arguments?.putBoolean("key_show_voice_dialog", false)
        }
        // Sets the first model mode from VIP status. The call near the end of setup sets it again
        // from isVoiceChat.
        binding!!.titleView.setModelMode(canUseVoiceChat(getMemberViewModel().isVip()), true)
        binding!!.titleView.getBinding().ivVoice.setOnClickListener { showVoiceDialog() }

        binding!!.titleView.getBinding().ivNavigation.setOnClickListener { onNavigationClicked() }

        binding!!.ivExpand.setOnClickListener { onExpandClicked() }

        val photoOptions = binding!!.photoOptions
        photoOptions.ivCamera.setOnClickListener { openCamera() }
        photoOptions.ivGallery.setOnClickListener { pickImage() }
        photoOptions.ivFile.setOnClickListener { pickFile() }

        // Scroll to bottom button
        binding!!.btnScrollToBottom.setOnClickListener { scrollToBottom() }

        binding!!.chatScrollLayout.setOnScrollChanged { onChatScrollChanged() }

        // The message adapter is created, given its callbacks, stored and observed before it is
        // set on the recycler, so the observer sees every change.
        val chatActions = ChatActions(requireContext())
        chatActions.retryCallback = { handleRetry() }
        chatActions.messageActionCallback = { onMessageAction() }
        messageAdapter = chatActions
        requireMessageAdapter().registerAdapterDataObserver(adapterObserver)
        initAdapterState()

        val chatRecycler = binding!!.rvChat
        chatRecycler.layoutManager =
            object : LinearLayoutManager(chatRecycler.context, RecyclerView.VERTICAL, false) {}
        chatRecycler.adapter = requireMessageAdapter()
        // A cache size of 0 means rows that scroll off screen are rebound on return instead of
        // being reused unbound.
        chatRecycler.setItemViewCacheSize(0)

        // Thinking and web search start off. The search-mode branch below may then turn web search
        // back on through the input state.
        setThinkingMode(false)
        setWebSearchEnabled(false)

        // Argument first, then the last stored model, then the configured default
        val storedModelName = arguments?.getString("key_chat_model")
            ?: MMKV.defaultMMKV().decodeString("key_chat_model")
            ?: run {
                DefaultModelProvider.instance.load()
                DefaultModelProvider.getDefaultModel()
            }
        // The model name comes from the argument first, then from the saved MMKV value, and only
        // then from the provider after load. For example, with no argument and nothing saved, the
        // provider's default is used.
        val selectedModel = SelectModelBottomDialog.ModelUtils.toModelType(storedModelName)
        when {
            // MainActivity uses the resolved model as it is. Other hosts apply the math, link,
            // search and notification overrides below.
            activity is MainActivity -> switchModel(selectedModel)
            else -> {
                val chatModel = if (isMathMode()) ModelType.TYPE_MATH_MASTER else selectedModel
                val uploadLinkType = arguments?.getInt("upload_link_type", -1) ?: -1
                uploadLinkResponse = arguments?.getParcelable("upload_link_response")

                // Link types replace the model. For example, 7 gives TYPE_PDF even in math mode,
                // while a missing type gives -1 and keeps chatModel.
                val modelTypeFromLink = when (uploadLinkType) {
                    7 -> ModelType.TYPE_PDF
                    8 -> ModelType.TYPE_YOUTUBE
                    9 -> ModelType.TYPE_WEBLINK
                    else -> chatModel
                }
                // Real-time search models and search mode both turn on web search in the input
                // state and switch the input to mode 2.
                if (modelTypeFromLink == ModelType.TYPE_REAL_TIME_AI_SEARCH || isSearchMode()) {
                    updateInputState { it.copy(isWebSearch = true) }
                    setInputMode(2, false)
                }
                val fromNotification = arguments?.getBoolean("from_prompt_notification", false) ?: false
                // A prompt notification overrides every earlier choice, including link types, and
                // forces TYPE_GPT_3.
                val modelTypeAfterNotification = if (fromNotification) ModelType.TYPE_GPT_3 else modelTypeFromLink
                switchModel(modelTypeAfterNotification)
            }
        }

        binding!!.chatInput.setOnInterruptRequested { interruptAnswer() }
        val fragmentBinding = binding!!
        val chatInput = fragmentBinding.chatInput
        chatInput.setOnKeyboardRequested(this::showSoftKeyboard)
        chatInput.setOnSendRequested(this::handleSendInput)
        chatInput.setOnClearInputRequested { fragmentBinding.chatInput.setInputText("", false) }
        chatInput.setOnInputChanged(this::onChatInputChanged)
        chatInput.setOnInputFocusChanged { hasFocus -> onInputFocusChanged(hasFocus) }

        val chatExample = arguments?.getString("chat_example")
        val promptText = arguments?.getString("chat_prompt").orEmpty()
        val recognizeText = arguments?.getString("chat_recognize").orEmpty()
        // If both texts are present, the recognized text is set second and replaces the prompt.
        if (promptText.isNotEmpty()) {
            chatInput.setInputText(promptText, true)
        }
        if (recognizeText.isNotEmpty()) {
            chatInput.setInputText(recognizeText, true)
        }
        // Focus is requested when there is no example, or when prompt or recognized text was
        // given, and only outside PromptChatActivity, math mode and speech input. For example, an
        // example with empty texts gets no focus.
        if ((chatExample == null || promptText.isNotEmpty() || recognizeText.isNotEmpty()) &&
            activity !is PromptChatActivity && !isMathMode() && !openSpeechInput
        ) {
            val shouldShowKeyboard = arguments?.getBoolean("key_should_show_keyboard", true) ?: true
            // A null bundle also gets focus, which matches the default of true for
            // key_should_show_keyboard.
            if (arguments == null || shouldShowKeyboard) {
                chatInput.binding.etInput.requestFocus()
            }
        }
        handlePromptNotification(arguments)

        // Posted so the initial input is applied once the input view has been laid out.
        chatInput.post { applyInitialInput(promptText, recognizeText, chatExample, fragmentBinding) }

        getSoftKeyboardHelper().register(activity) { visible -> onKeyboardVisibilityChanged(visible) }

        val promptContainer = binding!!.layoutPhotoPrompts.promptContainer
        // Clearing first keeps a repeated setup from adding a second set of chips.
        promptContainer.removeAllViews()
        val photoPrompts = resources.getStringArray(R.array.auto_photo_prompts)
        // Every chip except the first gets an 8 dp start margin. Tapping a chip sends its prompt
        // text straight away as a question.
        photoPrompts.forEachIndexed { index, prompt ->
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_chat_photo_prompt, promptContainer, false) as TextView
            chip.text = prompt
            (chip.layoutParams as LinearLayout.LayoutParams).marginStart = if (index == 0) 0 else 8.dpToPx()
            chip.setOnClickListener {
                sendQuestion(prompt)
            }
            promptContainer.addView(chip)
        }

        binding!!.chatInput.setOnRemoveAutoPhotoRequested { removeAutoPhoto() }
        binding!!.chatInput.setOnPhotoCameraRequested { openCamera() }
        binding!!.chatInput.setOnPhotoGalleryRequested { pickImage() }

        // Restores a photo URI and a file path passed in the arguments. The file is attached
        // through the path as given.
        arguments?.getString("key_uri")?.let { uri ->
            setPhotoUri(uri)
        }
        arguments?.getString("key_photo_from")
        arguments?.getString("key_file_uri")?.let { path ->
            attachFile(File(path), true)
        }

        binding!!.chatInput.setOnRemovePhotoRequested { removePhoto() }

        val closeFeatures = { resetFeatureSelection() }
        binding!!.chatInput.setOnAddRequested { showFeaturePanel() }
        binding!!.chatInput.setOnCloseFeaturesRequested { closeFeatures() }
        binding!!.chatInput.setOnClearSelectionRequested { clearSpecialSelection() }
        binding!!.featureBar.itemImage.setOnClickListener { openImageGenerator() }
        binding!!.chatInput.setOnScanRequested { startScan() }
        binding!!.featureBar.itemScan.setOnClickListener { startScan() }
        binding!!.featureBar.itemLogo.setOnClickListener { createLogo() }
        binding!!.featureBar.itemSignature.setOnClickListener { createSignature() }

        binding!!.chatInput.setOnRemoveFileRequested { removeFile() }
        binding!!.chatInput.setOnRetryFileRequested { retryFileUpload() }

        // The same updater is shared by style item clicks, the style picker and the style
        // selection in the AAG input, so they all refresh the selection UI the same way.
        val selectionUpdater = {
            updateSelectionFeatureUi()
        }
        val styleAdapter = StyleAdapter()
        styleAdapter.onItemClick = { item -> onStyleItemClicked(styleAdapter, item, selectionUpdater) }
        adapter = styleAdapter

        layoutManager = CenterLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val styleRecycler = binding!!.rvStyles
        styleRecycler.adapter = adapter
        styleRecycler.layoutManager = layoutManager

        binding!!.ivStyleMore.setOnClickListener { openStylePicker(selectionUpdater) }

        val aagInput = binding!!.aagInput
        aagInput.setOnStyleNavigationRequested(this::openAagStyleFeature)
        aagInput.setOnAddRequested { switchToNormalInput(aagInput) }
        aagInput.setOnCloseFeaturesRequested { closeAnyFeature() }
        aagInput.setOnKeyboardRequested { onKeyboardClicked() }
        aagInput.setOnRemovePhotoRequested { removeAagPhoto() }
        aagInput.setOnPhotoCameraRequested { checkCameraPermission() }
        aagInput.setOnPhotoGalleryRequested { checkAndRequestAAGMediaPermission() }
        aagInput.setOnMicrophoneClickedListener { startVoiceInput(true) }
        aagInput.setOnSendListener { handleAagSend() }
        // Logo and signature requests from the AAG input reuse the feature bar handlers by
        // performing clicks on those items.
        aagInput.setOnLogoCreateListener { binding!!.featureBar.itemLogo.performClick() }
        aagInput.setOnSignatureCreateListener { binding!!.featureBar.itemSignature.performClick() }
        aagInput.setOnUserStyleChanged { onUserStyleChanged() }
        aagInput.setOnStyleSelectedListener { selectionUpdater() }
        aagInput.setOnHideSpeechLayout { hideSpeechLayout() }

        AiChatApplication.AppHolder.getInstance().getMemberRepository().productId
            .observe(viewLifecycleOwner) { onProductChanged(it) }
        getChatViewModel().answerStream.observe(viewLifecycleOwner) { onAnswerStream(it) }
        getChatViewModel().isAnswering.observe(viewLifecycleOwner) { onAnsweringChanged(it) }
        getChatViewModel().isMedical.observe(viewLifecycleOwner) { onMedicalChanged(it) }
        getPhotoViewModel().recognizeResult.observe(viewLifecycleOwner) { onRecognizeResult(it) }
        getPhotoViewModel().processedContent.observe(viewLifecycleOwner) { onProcessedContent(it) }

        // Both collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectModelChanges() }
        viewLifecycleOwner.lifecycleScope.launch { collectInputEvents() }

        val titleView = binding!!.titleView
        titleView.getBinding().tvTitle.post { titleView.updateTitleLayout() }

        val aagRoot = binding!!.aagInput.findViewById<ChatConstraintLayout>(R.id.cl_root)
        aagRoot?.setExpandListener { expanded -> onAagExpandChanged(expanded) }
        // A listener that is already installed is kept, and a new one is added only when none
        // exists.
        if (binding!!.chatInput.getExpandListener() == null) {
            binding!!.chatInput.setExpandListener { expanded -> onInputExpandChanged(expanded) }
        }
        setCompact(false)
        binding!!.ivAction.setOnClickListener { onActionClicked() }

        AiChatApplication.AppHolder.getInstance().loginState
            .observe(viewLifecycleOwner) { onLoginChanged(it) }
        getChatViewModel().answerDone.observe(viewLifecycleOwner) { onAnswerDone(it) }
        getChatViewModel().mindMapData.observe(viewLifecycleOwner) { onMindMapData(it) }
        getChatViewModel().errorMessage.observe(viewLifecycleOwner) { onChatError(it) }
        getChatViewModel().followUpQuestions.observe(viewLifecycleOwner) { onFollowUpQuestions(it) }
        getChatViewModel().chatTitle.observe(viewLifecycleOwner) { onChatTitle(it) }
        // These two observers use observeForever, so they are not tied to any lifecycle and keep
        // receiving events until they are removed.
        getChatViewModel().saveEvent.observeForever { onMessageSaved(it) }
        getChatViewModel().historyEvent.observeForever { onHistoryEvent(it) }

        binding!!.rvChat.postDelayed(guideRunnable, 2000L)

        AiChatApplication.AppHolder.getInstance().getMemberRepository().memberInfo
            .observe(viewLifecycleOwner) { onMemberInfo(it) }
        getChatViewModel().thinkingText.observe(viewLifecycleOwner) { onThinkingText(it) }
        getChatViewModel().searchSources.observe(viewLifecycleOwner) { onSearchSources(it) }

        Analytics.logEvent(null, "ac_chatai_page_show")

        val touchListener = SwipeTouchListener(requireContext())
        touchListener.onSwipe = { onGuideSwiped() }
        binding!!.layoutGuide.guideContent.setOnTouchListener(touchListener)

        // Last voice result, used to skip repeated results
        var lastVoiceText = "##"
        voiceInputManager = VoiceInputManager(requireContext())
        voiceInputManager.listener = { text ->
            if (text != lastVoiceText) {
                lastVoiceText = text
                onVoiceText(text)
            }
        }
        // Adding the manager as a lifecycle observer lets it follow the fragment's lifecycle
        // events.
        lifecycle.addObserver(voiceInputManager)

        binding!!.chatInput.setOnVoiceInputRequested { startVoiceInput() }

        // To open speech input, the root is made focusable, the keyboard is shown, and a click on
        // the speech button is simulated. The flag and argument are then cleared so this runs only
        // once.
        if (openSpeechInput) {
            binding!!.layoutRoot.isFocusableInTouchMode = true
            binding!!.layoutRoot.requestFocus()
            binding!!.chatInput.showKeyboard(getSoftKeyboardHelper())
            binding!!.chatInput.binding.ivSpeech.performClick()
            openSpeechInput = false
            arguments?.remove("extra_open_speech_input")
        }

        // Input state follows the trimmed text, so input made only of spaces counts as empty and
        // cannot be sent.
        if (binding!!.chatInput.getInputText().trim().isEmpty()) {
            updateInputState { it.copy(isInputEmpty = true) }
            updateInputState { it.copy(canSend = false) }
        } else {
            updateInputState { it.copy(isInputEmpty = false) }
            updateInputState { it.copy(canSend = true) }
        }

        getChatViewModel().uploadStatus.observe(viewLifecycleOwner) { onUploadStatus(it) }
        refreshChatState()

        // The operator && binds tighter than ||, so this means search mode without history, or
        // math mode. In either case navigation finishes the activity.
        if (isSearchMode() && !isFromHistory() || isMathMode()) {
            binding!!.titleView.getBinding().ivNavigation.setOnClickListener { activity?.finish() }
        }
        if (isMathMode()) {
            updateInputState { it.copy(isMathMode = true) }
            setInputMode(2, false)
        }

        // A non-empty math question is typed in for VIP users and held as pending for others. In
        // both cases the pending send is posted. An empty question does nothing, and a scan is
        // checked only when no question key exists.
        val mathQuestion = arguments?.getString("key_math_question")
        if (mathQuestion != null) {
            if (mathQuestion.isNotEmpty()) {
                if (getMemberViewModel().isVip()) {
                    binding!!.chatInput.setInputText(mathQuestion, true)
                } else {
                    pendingMathQuestion = mathQuestion
                }
                binding!!.chatInput.post { sendPendingMathQuestion() }
            }
        } else {
            val mathScan = arguments?.getString("key_math_scan")
            if (mathScan != null && mathScan.isNotEmpty()) {
                pendingMathScan = mathScan
                binding!!.chatInput.post { sendPendingMathScan() }
            }
        }

        // Swallows clicks so they do not reach the views underneath
        binding!!.layoutMask.setOnClickListener { }

        // Mind map runs after the model switch above, so it overrides the chosen model, forces
        // input mode 2 and turns web search off again.
        if (isMindMap) {
            getModelSelectViewModel().currentModel.value = ModelType.TYPE_MIND_MAP
            setInputMode(2, false)
            updateInputState { it.copy(isMindMap = true) }
            setWebSearchEnabled(false)
        }

        binding!!.chatInput.setOnThinkingRequested { toggleThinking() }
        binding!!.chatInput.setOnWebSearchRequested { toggleWebSearch() }

        // Widget features start only on a fresh start. A missing key gives -1, and a null bundle
        // gives null, and neither matches any branch.
        if (!isRestoredFromState()) {
            when (arguments?.getInt("click_widget_feature", -1)) {
                0 -> startCameraFeature()
                1 -> if (photoSource == 1) startGalleryFeature() else startCameraFeature()
                2 -> startScanFeature()
                3 -> openWidgetFeature(this, 3)
            }
        }

        // This runs last, so the mode it sets from isVoiceChat is the one that stays.
        binding!!.titleView.setModelMode(canUseVoiceChat(isVoiceChat), true)

        updateScrollToBottomButtonVisibility(true)
    }
}
