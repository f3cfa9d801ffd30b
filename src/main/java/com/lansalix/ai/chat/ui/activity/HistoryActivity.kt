/*
 * Shows one saved chat conversation and lets the user share, copy, rate or regenerate its answers.
 * initViews wires the toolbar buttons and the ChatActions callbacks, then reads a message id from
 * the launching intent. It loads that row from ChatDatabase on the IO dispatcher and passes it to
 * refreshMessages on the main thread, which parses it into ChatItem rows and decides whether the
 * share and new-chat buttons stay visible. showShareDialog either captures the whole list as one
 * long image through shareChat or sends a plain-text transcript. isImageGenerator, set during the
 * refresh, makes it skip the choice and go straight to the image.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChatActions
import app.adapter.ChatPopularType
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import databinding.HistoryBinding
import display.DisplayUtils
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import app.chat.support.AnalyticsUtils
import app.chat.support.GsonUtils
import app.chat.support.ChatTurnHelper
import app.chat.support.EventTracker
import app.chat.support.ImageFileUtils
import app.chat.support.InteractionContextFactory
import app.chat.support.ScreenshotUtils
import app.chat.support.ThinkingAnalyticsTurnInput
import app.chat.support.ToastUtils
import app.chat.support.getFileUri
import app.chat.support.getOrCreateFile
import app.chat.support.requestWriteStoragePermission
import app.chat.viewmodel.ChatViewModel
import app.ui.callbacks2.HistoryDeleteCallback
import app.ui.handlers.HistoryItemsCallback
import app.ui.handlers.HistoryLoadingLambda

/**
 * Screen for one stored conversation, opened with the message id in the "key_msg_id" string extra;
 * with no usable id the list stays empty.
 */
class HistoryActivity : BaseActivity<HistoryBinding>() {

    override fun createBinding(): HistoryBinding =
        HistoryBinding.inflate(layoutInflater)
    /**
     * Re-entry guard for shareChat, so only one screenshot share runs at a time; it stays true
     * until 1500 ms after the chooser is started, or until a failed capture resets it.
     */
    private var isSharing = false

    private val viewModel by viewModels<ChatViewModel>()

    /**
     * Assigned in initViews before the RecyclerView gets it. The callbacks also read it, through
     * getPrevious and items, to find the question that belongs to an answer.
     */
    lateinit var adapter: ChatActions

    private var shareDialog: SelectShareBottomDialog? = null

    /**
     * Set only by refreshMessages when the conversation holds a TYPE_AAG message; while true,
     * showShareDialog shares the screenshot without asking.
     */
    private var isImageGenerator = false

    override fun initViews() {

        // An observer, even with an empty body, keeps this LiveData active while the activity is
        // at least started.
        // The items of a request (limit and error rows) join the list.
        viewModel.answerCall.observe(this, HistoryItemsCallback(this)::invoke)
        viewModel.historyTitlePair.observe(this) {}

        viewModel.loadingState.observe(this, HistoryLoadingLambda(this)::invoke)
        // A regenerated answer (retryAnswer) streams its new text into the answer row.
        viewModel.answerUpdate.observe(this) { adapter.appendStreamText(it.first.answer, false) }

        binding.ivBack.setOnClickListener { finish() }
        binding.ivShare.setOnClickListener { showShareDialog() }

        adapter = ChatActions(this)
        adapter.setOnItemListener(object : ChatActions.ChatItemCallback {
            // The turn is created and written back onto the item before retryAnswer is called. The
            // callback then always reports false through onReturn.
            override fun onRegenerateClick(
                owner: View?,
                chatItem: ChatItem,
                isToolbarVisible: Boolean,
                isWebSearchChecked: Boolean,
                onReturn: (Boolean) -> Unit
            ) {
                // The screen is kept on only when the answer has a msgId; onDestroy clears it
                // again.
                binding.root.keepScreenOn = chatItem.content?.msgId != null
                val sctx = InteractionContextFactory.messageContext(chatItem, null)
                EventTracker.submitEvent(sctx)
                val prev = adapter.getPrevious(chatItem)
                // A session id from the message context wins. Otherwise a fresh id is resolved,
                // with a "conversation:<id>" hint when the answer has a conversationId, or an
                // empty hint list when it has none.
                val sessId = sctx.sessionId
                    ?: ChatTurnHelper.resolveSessionId(
                        ChatTurnHelper.newSessionId(),
                        listOfNotNull(
                            chatItem.content?.conversationId?.let { "conversation:$it" }
                        ),
                    )
                // The input describes the question item before this answer. Empty or missing
                // modalities fall back to ["text"], missing attachments count as 0 and a null
                // turn index becomes 0; a retry always uses the context, as a regenerate does.
                viewModel.realtimeTurn = ChatTurnHelper.startTurn(
                    sessionId = sessId,
                    input = ThinkingAnalyticsTurnInput(
                        scene = sctx.scene,
                        modelName = sctx.modelName,
                        modalities = prev?.analyticsInputModalities?.takeIf { it.isNotEmpty() }
                            ?: listOf("text"),
                        text = prev?.content?.answer,
                        attachmentCount = prev?.analyticsAttachmentCount ?: 0,
                        featureName = sctx.featureName,
                        modelId = sctx.modelId,
                        contextUsed = true,
                        capabilityId = sctx.capabilityId,
                    ),
                    durationMs = chatItem.analyticsTurnIndex ?: 0L,
                )
                // 重新请求创建 turn 后把 turn 信息回填到消息
                viewModel.realtimeTurn?.let { retryTurn ->
                    chatItem.analyticsSessionId = retryTurn.sessionId
                    // Ids are copied only when startTurn returned a turn; a null realtimeTurn
                    // leaves the item's analytics fields unchanged.
                    chatItem.analyticsTurnId = retryTurn.turnId
                    chatItem.analyticsTurnIndex = retryTurn.index
                    // The output alias is stored under "request:<msgId>" only when the answer has
                    // a msgId; for example msgId 42 gives the key "request:42".
                    chatItem.content?.msgId?.let { responseId ->
                        ChatTurnHelper.storeOutputAlias(
                            output = ChatTurnHelper.outputFromTurn(
                                retryTurn
                            ),
                            key = "request:$responseId",
                        )
                    }
                }
                // Retry runs even when no turn was created, so regeneration does not depend on
                // analytics.
                viewModel.retryAnswer(chatItem)
                onReturn(false)
            }

            override fun onScrollStateChanged(isScrolling: Boolean, isAtBottom: Boolean) {

            }

            override fun onItemLongClick(chatItem: ChatItem?) {

            }

            override fun onSpeakClick(chatItem: ChatItem) {

            }

            override fun onImageClick(chatItem: ChatItem, position: Int) {

            }

            override fun onSuggestionClick(chatItem: ChatItem, position: Int) {

            }

            override fun onLoadMore() {

            }

            override fun onCopyClick(temp: ChatItem) {
                copyAnswer(this@HistoryActivity, temp)
            }

            // Reports only when isGood is exactly true; false or null sends nothing. The content
            // kind is "image" when the answer has a non-blank imagePath, otherwise "text".
            override fun onLikeClick(chatItem: ChatItem) {
                //喜欢
                if (chatItem.isGood == true) {
                    val imagePath = chatItem.content?.imagePath
                    EventTracker.reportEvent(
                        InteractionContextFactory.messageContext(chatItem, null),
                        "like",
                        if (imagePath.isNullOrBlank()) "text" else "image"
                    )
                }
            }

            // Mirrors onLikeClick: only isGood == false reports a dislike, with the same
            // image-or-text choice.
            override fun onDislikeClick(chatItem: ChatItem) {
                //不喜欢
                if (chatItem.isGood == false) {
                    val imagePath = chatItem.content?.imagePath
                    EventTracker.reportEvent(
                        InteractionContextFactory.messageContext(chatItem, null),
                        "dislike",
                        if (imagePath.isNullOrBlank()) "text" else "image"
                    )
                }
            }

            override fun onTranslateClick(chatItem: ChatItem) {

            }

            override fun onEditClick(chatItem: ChatItem) {

            }

            override fun onContinueClick(chatItem: ChatItem) {

            }

            override fun onSourceClick(chatItem: ChatItem) {

            }

            override fun onDeleteClick(chatItem: ChatItem) {

            }

            override fun onReportClick(chatItem: ChatItem) {

            }

            override fun onExpandClick(chatItem: ChatItem, expanded: Boolean) {

            }

            override fun onStopClick(temp: ChatItem) {

            }

            override fun onShareClick(chatItem: ChatItem) {
                val imagePath = chatItem.content?.imagePath
                // Image sharing needs both the TYPE_GEMINI_2_5_IMAGE model type and a non-empty
                // imagePath; anything else falls through to text sharing.
                if (chatItem.modelType == ModelType.TYPE_GEMINI_2_5_IMAGE && !imagePath.isNullOrEmpty()) {
                    try {
                        val shareImageIntent = Intent()
                        shareImageIntent.action = Intent.ACTION_SEND
                        // The stored image path is turned into a content URI through getFileUri,
                        // so the receiving app gets a URI and not a raw file path.
                        val imageUri = File(imagePath).getFileUri()
                        shareImageIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            imageUri
                        )
                        shareImageIntent.type = "image/*"
                        startActivity(
                            Intent.createChooser(
                                shareImageIntent,
                                "Share to"
                            )
                        )
                        // The event is sent after startActivity returns, so a thrown exception
                        // skips both the chooser and the report.
                        EventTracker.reportEvent(
                            InteractionContextFactory.messageContext(chatItem, null),
                            "share",
                            "image",
                        )
                    } catch (_: Exception) {
                    }
                } else {
                    try {
                        val builder = StringBuilder()
                        // The question text comes from the adapter item before this answer; a text
                        // share always contains Q, A and the share_prefix line, in that order.
                        val previous = adapter.getPrevious(chatItem)
                        builder.append("Q: ${previous?.content?.answer}\n\n")
                            .append("A: ${chatItem.content?.answer}\n\n")
                            .append(getString(R.string.share_prefix) + " https://play.google.com/store/apps/details?id=YOUR_APP_ID")
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_TEXT, builder.toString())
                        intent.type = "text/plain"
                        startActivity(Intent.createChooser(intent, "Share to"))
                        EventTracker.reportEvent(
                            InteractionContextFactory.messageContext(chatItem, null),
                            "share",
                            "text",
                        )
                    } catch (_: Exception) {
                    }
                }
            }

            // Logs the save tap with fixed title, category "0" and res_title "0", then asks for
            // write-storage permission.
            override fun onSaveImageClick(temp: ChatItem, content: String?) {
                val bundle = Bundle()
                bundle.putString(
                    "title",
                    ChatPopularType.titleOf(ChatPopularType.AiImageGeneratorType)
                )
                bundle.putString("category", "0")
                bundle.putString("res_title", "0")

                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_save_click")
                requestWriteStoragePermission(this@HistoryActivity) { HistoryDeleteCallback(this@HistoryActivity, content, temp).invoke(it) }
            }

            override fun onFeedbackClick(
                chatItem: ChatItem,
                item: Any?,
                registry: Any?,
                action: Int,
                traceId: String?
            ) {
            }
        })
        // Vertical list whose own vertical scrolling is turned off.
        binding.historyRecycler.layoutManager =
            NoScrollLayoutManager(this@HistoryActivity)
        binding.historyRecycler.adapter = adapter
        binding.tvNewChat.setOnClickListener {
            finish()
        }
        // Same action as the top ivShare button.
        binding.tvShare.setOnClickListener {
            showShareDialog()
        }
        // -111L 表示没有传入消息 id
        val temp = intent?.getStringExtra("key_msg_id")?.toLongOrNull() ?: -111L
        if (temp == -111L) return
        // The database read runs on IO and only the UI update switches to Main. runCatching
        // swallows failures from both, leaving the list empty.
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                val item = ChatDatabase.getInstance(selfActivity).chatMessageDao()
                    .getMessageById(temp)
                withContext(Dispatchers.Main) {
                    refreshMessages(item)
                }
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces the stored reference, and each option dismisses
     * it after acting.
     */
    fun showShareDialog() {
        if (isImageGenerator) {
            shareChat()
            return
        }
        shareDialog = SelectShareBottomDialog()
        shareDialog?.listener = object : SelectShareBottomDialog.OnShareOptionListener {
            override fun onFirstOptionClick() {
                shareChat()
                shareDialog?.dismissAllowingStateLoss()
            }

            override fun onSecondOptionClick() {
                // Builds the text transcript from the whole adapter list. Question and photo items
                // become "Q:" lines, answers become "A:" lines, and answers still loading are left
                // out; missing text is written as empty.
                val builder = StringBuilder()
                adapter.items.forEach {
                    if (it.type == MessageType.TYPE_QUESTION || it.type == MessageType.TYPE_PHOTO) {
                        val answer = it.content?.answer ?: ""
                        builder.append("Q: $answer").append("\n\n")
                    } else if (it.type == MessageType.TYPE_ANSWER && !it.isLoading) {
                        val answer = it.content?.answer ?: ""
                        builder.append("A: $answer").append("\n\n")
                    }
                }
                builder.append(getString(R.string.share_prefix) + " https://play.google.com/store/apps/details?id=YOUR_APP_ID")
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, builder.toString())
                    intent.type = "text/plain"
                    startActivity(Intent.createChooser(intent, "Share to"))
                } catch (_: Exception) {
                }
                shareDialog?.dismissAllowingStateLoss()
            }
        }
        shareDialog?.show(supportFragmentManager, "")
    }

    private suspend fun refreshMessages(entity: ChatMessageEntity?) {
        // A null entity or null messageContent leaves the adapter and buttons unchanged.
        val content = entity?.messageContent
        if (content == null) return
        val messages = GsonUtils.mergeChatItemList(content)
        // Any TYPE_AAG message switches the screen to image-generator mode: share and new-chat
        // buttons hidden, title replaced and capped at half the screen width, for example 540 px
        // on a 1080 px screen.
        if (messages.firstOrNull {
                it.type == MessageType.TYPE_AAG
            } != null) {
            binding.let {
                binding.tvShare.isVisible = false
                binding.tvNewChat.isVisible = false
                isImageGenerator = true
                binding.tvTitle.text = getString(R.string.ai_image_generator)
                val screenWidth = DisplayUtils.getScreenWidth(this)
                binding.tvTitle.maxWidth = (screenWidth * 0.5).toInt()
            }
        }
        // The first message with an assistant decides the type; with none the type defaults to 0.
        val assistantItem = messages.firstOrNull { it.assistant != null }
        val assistant = assistantItem?.assistant?.type ?: 0
        // Types 0 and 5 keep the buttons unless the assistant is disabled; every other type hides
        // them. Buttons hidden by the TYPE_AAG check stay hidden either way.
        if (assistant == 0 || assistant == 5) {
            if (assistantItem?.assistant?.isDisabled == true) {
                binding.tvShare.isVisible = false
                binding.tvNewChat.isVisible = false
            }
        } else {
            binding.tvShare.isVisible = false
            binding.tvNewChat.isVisible = false
        }
        // Items are set last, after visibility and title are decided.
        adapter.setItems(messages)
    }

    fun shareChat() {
        if (isSharing) return

        AnalyticsUtils.logEventWithCommonParams(null, "ac_history_share_click")
        isSharing = true

        // Runs in lifecycleScope on the main thread, so the capture reads the RecyclerView on the
        // UI thread and the job ends with the activity.
        lifecycleScope.launch {
            var shareUri: Uri? = null

            // Step 1: 截长图
            val bitmap = ScreenshotUtils.captureLongScreenshot(binding.historyRecycler)
            // A failed capture clears the guard at once, so the user can try again.
            if (bitmap == null) {
                isSharing = false
                return@launch
            }

            // Step 2: 在 IO 线程保存到文件
            withContext(Dispatchers.IO) {
                // The bitmap is written as "share.jpeg" in the "pic" folder. shareUri is assigned
                // inside withContext and read after it returns, so the intent always sees the
                // saved file's URI.
                val file = selfActivity.getOrCreateFile("share.jpeg", "pic")
                ImageFileUtils.saveBitmapToFile(bitmap, file)
                shareUri = file.getFileUri()
            }

            // Step 3: 回到主线程启动分享 Intent
            try {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, shareUri)
                    type = "image/*"
                }
                startActivity(Intent.createChooser(intent, "Share to"))
            } catch (_: Exception) {
            } finally {
                // The guard stays set for 1500 ms after the chooser is started, so repeated taps
                // in that window are ignored.
                delay(1500)
                isSharing = false
            }
        }
    }

    class NoScrollLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
        /**
         * Returning false stops the RecyclerView from scrolling vertically by itself.
         */
        override fun canScrollVertically() = false
    }

    override fun onDestroy() {
        // Clears the keep-screen-on flag that onRegenerateClick may have set.
        binding.root.keepScreenOn = false
        runCatching {
            // The interrupt makes the worker's blocking take() throw InterruptedException, which
            // ends its loop.
            workerThread.interrupt()
        }
        super.onDestroy()
    }

    /**
     * Declared before workerThread, so the queue already exists when the thread starts in its
     * initializer.
     */
    val pendingQueue = LinkedBlockingQueue<String>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Started at construction. It blocks on pendingQueue.take() and discards each string it takes.
     * Only an interrupt ends it; any other Throwable is ignored and the loop continues.
     */
    private val workerThread = Thread {
        while (!Thread.currentThread().isInterrupted) {
            try {
                pendingQueue.take()
            } catch (e: InterruptedException) {
                return@Thread
            } catch (_: Throwable) {
            }
        }
    }.apply { start() }

    /**
     * Activity-result launchers are registered as property initializers because registration must
     * happen before the activity reaches the STARTED state.
     */
    private val imagePicker =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

        }

    /**
     * IO dispatcher view that runs at most one coroutine at a time, so work launched on it runs
     * one task after another.
     */
    val limitedDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Each result launches a coroutine on limitedDispatcher, so those coroutines run one at a
     * time.
     */
    private val shareChatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch(limitedDispatcher) {

            }
        }


    companion object {
        /** Read by the decompiled callbacks before they act (a class-load marker, always 0). */
        const val DEFAULT_INT = 0

        /**
         * The copy of one answer (the row's copy): its text goes to the clipboard, with the copy
         * event, the toast and the vibration; the chat screen's row copy (ChatFragment) calls it too.
         */
        @JvmStatic
        fun copyAnswer(context: Context, temp: ChatItem) {
            with(context) {
                // Any failure from the system services, the clipboard or the tracker is swallowed,
                // so a copy never crashes the screen.
                runCatching {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val content = temp.content?.answer
                    // A null answer text copies nothing, sends no event and gives no vibration.
                    if (content != null) {
                        val clip = ClipData.newPlainText(null, content)
                        clipboard.setPrimaryClip(clip)
                        EventTracker.reportEvent(
                            InteractionContextFactory.messageContext(temp, null),
                            "copy",
                            "text",
                        )
                        //振动
                        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        // The toast appears only on API level 32 and below. From API 33 the system
                        // shows its own confirmation when the clipboard changes.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            ToastUtils.showToastInternal(
                                this,
                                0,
                                resources.getString(R.string.chat_copied)
                            )
                        }
                        // Vibrates for 100 ms with the single-argument overload.
                        vibrator.vibrate(100)

                    }
                }
            }
        }
    }
}
