/*
 * The chat message list: a RecyclerView adapter over the screen's ChatItem rows (questions,
 * answers, errors, limits and tool results). ChatFragment and HistoryActivity own one each; the
 * rows report their clicks through itemCallback, and the voice button through voiceListener.
 * Besides the list edits (add, update, stream text into the last answer, drop error rows) it builds
 * the history entity that the fragment and the callbacks save (getHistoryEntity and its aliases).
 */
package app.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.avg.result.MultiActionLambda
import app.chat.ImageMessageViewHolder
import app.chat.support.RendererSetup
import app.chat.AnswerExportClickListener
import app.chat.AnswerSaveClickListener
import app.chat.AnswerShareClickListener
import app.chat.AnswerViewHolder
import app.chat.CopyClickListener
import app.chat.CreateMindmapClickListener
import app.chat.ImageViewHolder
import app.chat.ItemSaveClickListener
import app.chat.MoreButtonClickListener
import app.chat.MoreClickHandler
import app.chat.ui.ModelType
import app.ui.binding.ChatOptions
import app.ui.compose.CounterIncrementer
import app.ui.binding.ChatAnswerItemBinding
import app.ui.binding.ChatErrorItemBinding
import app.ui.binding.ChatLimitsItemBinding
import app.ui.binding.ItemChatMindMapBinding
import chat.ChatItem
import chat.MessageType
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.AdaptedFunctionReference

class ChatActions(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows; chatList and messages are the same list under the names other callers read. */
    @JvmField
    val items = ArrayList<ChatItem>()

    @JvmField
    val chatList: ArrayList<ChatItem> = items

    @JvmField
    val messages: ArrayList<ChatItem> = items

    /** Row clicks (copy, share, regenerate, feedback, ...). */
    @JvmField
    var itemCallback: ChatItemCallback? = null

    /** Item clicks of the result-chat lists (app/avg/result). */
    @JvmField
    var listener: Listener? = null

    /** The msg id of the answer the voice chat continues from. */
    @JvmField
    var messageId: String? = null

    /** The draft text of the chat, as an observer of it stores it here (ChatAndBillingSetter kind 0). */
    @JvmField
    var draftText: String? = null

    /** Whether question rows may be resized (ChatResizeToggle). */
    @JvmField
    var resizeEnabled = false

    /** Answers still streaming whose reply is awaited; removed by msg id when the tab closes. */
    @JvmField
    val pendingReplies = ArrayList<ChatItem>()

    /** The answer whose audio is playing, or null. */
    var playingItem: ChatItem? = null
    var voiceListener: VoiceListener? = null
    /** Renders the answers' markdown (AnswerRenderer): the first commit's Markwon set-up (RendererSetup). */
    var markwon = RendererSetup.buildRendererConfig(context).build()
    var recyclerView: RecyclerView? = null

    /**
     * A picture picked for the next question and the text that goes with it; a regenerate
     * (ChatFragment.regenerate) sends that text again, the last question's when none was picked.
     */
    var imagePath: String? = null
    var systemPrompt: String? = null
        get() = field ?: getPrompt()
    var attachment: Any? = null

    var isStopped = false
    var isWaitingAnswer = false
    /** Set by the answer handler (ChatAnswerHandler kind 0) once an answer item has come back. */
    @JvmField
    var answerReceived = false
    var historyId: Long? = null
    var retryCallback: (() -> Unit)? = null
    var messageActionCallback: (() -> Unit)? = null
    private var premiumApplied = false
    private val uiOnlyItems: MutableSet<ChatItem> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())

    interface VoiceListener {
        fun onVoiceToggled(item: ChatItem, playing: Boolean)
    }

    interface Listener {
        fun onItemClick(item: ChatItem?, binding: Any?, view: View?, position: Int, text: String?)
    }

    /** The row clicks; HistoryActivity and ChatFragment implement them. */
    interface ChatItemCallback {
        fun onRegenerateClick(owner: View?, chatItem: ChatItem, isToolbarVisible: Boolean, isWebSearchChecked: Boolean, onReturn: (Boolean) -> Unit)
        fun onScrollStateChanged(isScrolling: Boolean, isAtBottom: Boolean)
        fun onItemLongClick(chatItem: ChatItem?)
        fun onSpeakClick(chatItem: ChatItem)
        fun onImageClick(chatItem: ChatItem, position: Int)
        fun onSuggestionClick(chatItem: ChatItem, position: Int)
        fun onLoadMore()
        fun onCopyClick(temp: ChatItem)
        fun onLikeClick(chatItem: ChatItem)
        fun onDislikeClick(chatItem: ChatItem)
        fun onTranslateClick(chatItem: ChatItem)
        fun onEditClick(chatItem: ChatItem)
        fun onContinueClick(chatItem: ChatItem)
        fun onSourceClick(chatItem: ChatItem)
        fun onDeleteClick(chatItem: ChatItem)
        fun onReportClick(chatItem: ChatItem)
        fun onExpandClick(chatItem: ChatItem, expanded: Boolean)
        fun onStopClick(temp: ChatItem)
        fun onShareClick(chatItem: ChatItem)
        fun onSaveImageClick(temp: ChatItem, content: String?)

        /** The answer's feedback row: binding of the row, feedback kind and trace id. */
        fun onFeedbackClick(chatItem: ChatItem, binding: Any?, answerBinding: Any?, action: Int, traceId: String?) {}

        // The forms the row helpers call; each one reaches the matching click above.
        fun onRegenerate(chatItem: ChatItem) = onRegenerateClick(null, chatItem, false, false) {}
        fun handleItemView(view: View?, chatItem: ChatItem, isToolbarVisible: Boolean, isWebSearchChecked: Boolean, onReturn: Function1<Boolean, Unit>) =
            onRegenerateClick(view, chatItem, isToolbarVisible, isWebSearchChecked, onReturn)
        fun handleImage(chatItem: ChatItem, imagePath: String?) = onSaveImageClick(chatItem, imagePath)
        fun handleItem(chatItem: ChatItem, binding: Any?, answerBinding: Any?, action: Int, text: String?) =
            onFeedbackClick(chatItem, binding, answerBinding, action, text)
        fun onCopy(chatItem: ChatItem) = onCopyClick(chatItem)
        fun onDislike(chatItem: ChatItem) = onDislikeClick(chatItem)
        fun onFeedback(chatItem: ChatItem) = onFeedbackClick(chatItem, null, null, 0, null)
        fun onItemClick(chatItem: ChatItem, position: Int) = onSuggestionClick(chatItem, position)
        fun onImageClick(chatItem: ChatItem, imagePath: String?) = onSaveImageClick(chatItem, imagePath)
        fun onItemAdded(chatItem: ChatItem) {}
        fun onItemUpdated(chatItem: ChatItem?) {}
        fun onMakeShorter(chatItem: ChatItem) {}
        fun onMakeLonger(chatItem: ChatItem) {}
        fun onCreateMindmap(chatItem: ChatItem) {}
        // The more-menu's rows (ChatMoreBottomDialog): share, report (the menu's action row) and
        // select text; a host that shows the selectable text overrides onSelectText.
        fun onShare(chatItem: ChatItem) = onShareClick(chatItem)
        fun onAction(chatItem: ChatItem) = onReportClick(chatItem)
        fun onSelectText(chatItem: ChatItem) {}
    }

    /** Reference to getHistoryEntity handed to ChatMessageEntity.saveTempDataAsync. */
    class PageBinder(
        p1: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : AdaptedFunctionReference(p1, receiver, owner, name, signature, flags), () -> Any? {
        override fun invoke(): Any? = (receiver as ChatActions).handleAction(null)
    }

    class TextRowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /** A row tapped: reported with its position. */
    fun onItemClick(item: ChatItem) {
        itemCallback?.onItemClick(item, items.indexOf(item))
    }

    /** A row's action button (retry of an error row): the screen's retry, else a regenerate. */
    fun onItemActionClick(item: ChatItem) {
        val retry = retryCallback
        if (retry != null) retry() else itemCallback?.onRegenerate(item)
    }

    fun setOnItemListener(callback: ChatItemCallback?) {
        itemCallback = callback
    }

    fun setItems(list: List<ChatItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends a row. justUI rows (loading placeholders and the like) are only shown: the history
     * entity leaves them out. isScroll scrolls the list to the new row.
     */
    @JvmOverloads
    fun addItem(item: ChatItem, justUI: Boolean = false, isScroll: Boolean = true) {
        items.add(item)
        if (justUI) uiOnlyItems.add(item) else uiOnlyItems.remove(item)
        notifyItemInserted(items.size - 1)
        if (isScroll) scrollToEnd()
    }

    fun scrollToEnd() {
        if (items.isNotEmpty()) recyclerView?.scrollToPosition(items.size - 1)
    }

    /** addItem under the name the link handler calls it by (UploadLinkHandler kind 0). */
    fun addMessage(item: ChatItem, justUI: Boolean, isScroll: Boolean) = addItem(item, justUI, isScroll)

    fun hasHistory(): Boolean = items.isNotEmpty()

    /** No row yet (AnswerUpdateRunnable passes !isEmpty() to the fragment's updateSceneList). */
    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * No answer is loading or streaming in the list (ChatFlagOrMsgIdLambda kind 0 passes it to
     * the fragment's updateSceneList).
     */
    fun isReady(): Boolean = !hasActiveItem()

    /**
     * A row was put at the end of items directly (FlowUpQuestionsHandler) and notified: the list
     * scrolls to it, as addItem does for its rows.
     */
    fun onItemAdded() = scrollToEnd()

    fun clear() {
        items.clear()
        uiOnlyItems.clear()
        notifyDataSetChanged()
    }

    /** Ends the answer being streamed where it stands. */
    fun stopStreaming() {
        isStopped = true
        val index = items.indexOfLast { it.type == MessageType.TYPE_ANSWER }
        if (index < 0) return
        items[index].isLoading = false
        items[index].isEnd = true
        notifyItemChanged(index)
    }

    fun isSpeaking(): Boolean = playingItem != null

    fun stopSpeaking() = onPlaybackEnded()

    fun notifyVoiceModeChanged() = refreshVoiceButtons()

    /** Folds the thinking and web-search parts of every answer. */
    fun collapseAll() {
        items.forEach {
            it.isCollapsedThinking = true
            it.isCollapsedWebSearch = true
        }
        notifyDataSetChanged()
    }

    /** Puts item in place of the row with the same msg id (or the same row), or appends it. */
    fun updateItem(item: ChatItem, append: Boolean, notify: Boolean) {
        var index = items.indexOf(item)
        val msgId = item.content?.msgId
        if (index < 0 && msgId != null) index = items.indexOfFirst { it.content?.msgId == msgId }
        if (index >= 0) {
            items[index] = item
            if (notify) notifyItemChanged(index)
        } else if (append) {
            addItem(item, false, notify)
        }
    }

    fun getItem(index: Int): ChatItem? = items.getOrNull(index)

    fun getLastItem(): ChatItem? = items.lastOrNull()

    /** The row before item (its question for an answer), or null. */
    fun getPrevious(item: ChatItem): ChatItem? = items.getOrNull(items.indexOf(item) - 1)

    fun findQuestion(item: ChatItem): ChatItem? =
        items.subList(0, maxOf(items.indexOf(item), 0)).lastOrNull { isQuestion(it.type) }

    /**
     * The assistant of the latest row on that model (the enums are matched by name), or null; an
     * assistant made from a prompt category (not a ChatAssistant) counts as none.
     */
    fun findAssistant(type: ModelType): ChatAssistant? =
        items.lastOrNull { it.assistant != null && it.modelType?.name == type.name }?.assistant as? ChatAssistant

    fun removeErrorItems() {
        if (items.removeAll { it.type == MessageType.TYPE_ERROR }) notifyDataSetChanged()
    }

    /** A row still loading or an answer not yet ended. */
    fun hasActiveItem(): Boolean = items.any { it.isLoading || (it.type == MessageType.TYPE_ANSWER && !it.isEnd) }

    fun isLoading(): Boolean = items.lastOrNull()?.isLoading == true

    fun isStreaming(): Boolean = items.lastOrNull { it.type == MessageType.TYPE_ANSWER }?.isEnd == false

    fun hasContent(): Boolean = items.any { it.type != MessageType.TYPE_GUIDE && it.type != MessageType.TYPE_TOP_SHOW }

    fun hasUserMessages(): Boolean = items.any { isQuestion(it.type) }

    /** True when every question of the chat is plain text (no photo, file, link or scan). */
    fun isTextOnly(): Boolean = items.none {
        it.type == MessageType.TYPE_PHOTO || it.type == MessageType.TYPE_FILE || it.type == MessageType.TYPE_LINK ||
            it.type == MessageType.TYPE_MATH_SCAN || it.type == MessageType.TYPE_USER_REQ_PDF || !it.photoPaths.isNullOrEmpty()
    }

    fun hasPendingImage(): Boolean = imagePath != null

    fun clearPendingImage() {
        imagePath = null
        systemPrompt = null
    }

    /** The text of the last question, which a regenerate sends again. */
    fun getPrompt(): String? = items.lastOrNull { isQuestion(it.type) }?.content?.answer

    fun getConversationId(): String? = items.lastOrNull { !it.content?.conversationId.isNullOrEmpty() }?.content?.conversationId

    fun conversationId(): String? = getConversationId()

    /** The conversation the chat keeps for a model: that of the newest row of the model that has one. */
    fun getConversationId(modelType: ModelType): String? =
        items.lastOrNull { it.modelType == modelType && !it.content?.conversationId.isNullOrEmpty() }?.content?.conversationId

    /** The analytics session of the chat: the one its latest row was sent in. */
    fun getSessionId(): String? = items.lastOrNull { it.analyticsSessionId != null }?.analyticsSessionId

    fun isPremiumApplied(): Boolean = premiumApplied

    /** After a purchase the limit rows give way: they are dropped and the rows redrawn. */
    fun applyPremium() {
        premiumApplied = true
        items.removeAll { it.type == MessageType.TYPE_LIMITS }
        notifyDataSetChanged()
    }

    /**
     * One streamed piece of the last answer (AnswerUpdateRunnable posts every chunk here, with the
     * chunk's reasoning flag): the end and error markers close the answer, reasoning text goes to
     * its reasoning part and other text to the answer itself.
     */
    fun appendStreamText(text: String?, isReasoning: Boolean) {
        val index = items.indexOfLast { it.type == MessageType.TYPE_ANSWER }
        if (index < 0) return
        val item = items[index]
        val content = item.content ?: GetAnswerResponse().also { item.content = it }
        item.isLoading = false
        if (text == END_MARK || text == ERROR_MARK) {
            item.isEnd = true
        } else if (text != null) {
            if (isReasoning) {
                content.reasoningContent = (content.reasoningContent ?: "") + text
            } else {
                content.answer = (content.answer ?: "") + text
            }
            item.isEnd = false
        }
        notifyItemChanged(index)
    }

    /** "#!end--" closes the answer being streamed; other text is appended to it, and isLast ends it. */
    fun appendAnswer(text: String, isLast: Boolean) {
        appendStreamText(text, false)
        if (isLast) appendStreamText(END_MARK, false)
    }

    fun refreshAll() = notifyDataSetChanged()

    fun refreshLastAnswer() {
        val index = items.indexOfLast { it.type == MessageType.TYPE_ANSWER }
        if (index >= 0) notifyItemChanged(index)
    }

    fun reload() = notifyDataSetChanged()

    fun onPlaybackReady() = refreshVoiceButtons()

    fun onPlaybackEnded() {
        playingItem = null
        refreshVoiceButtons()
    }

    fun clearSpeakingState() {
        if (playingItem != null) onPlaybackEnded()
    }

    /** (item, position) from the voice player: the item is the one now playing, or none. */
    fun onVoiceStateChanged(state: Pair<ChatItem?, Int?>) {
        playingItem = state.first
        refreshVoiceButtons()
    }

    private fun refreshVoiceButtons() {
        for (i in items.indices) {
            val bundle = Bundle()
            bundle.putBoolean("key_refresh_voice_button", true)
            bundle.putBoolean("key_refresh_voice_loading", items[i] == playingItem)
            notifyItemChanged(i, bundle)
        }
    }

    /**
     * The chat as a history row: the first question is the title, the rows as JSON the content,
     * the date in the history's "MM/dd/yyyy hh:mm a" form; rowId is the saved history's id.
     * Null when there is no question yet. mode is the selected tool's ModelType ordinal (unused here).
     */
    fun getHistoryEntity(mode: Int?): ChatMessageEntity? {
        val first = items.firstOrNull { isQuestion(it.type) } ?: return null
        val title = first.content?.answer ?: ""
        val date = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH).format(Calendar.getInstance().time)
        val entity = ChatMessageEntity(title, Gson().toJson(items.filter { !uiOnlyItems.contains(it) }), date)
        entity.modelType = items.lastOrNull { it.modelType != null }?.modelType
        historyId?.let { entity.rowId = it }
        return entity
    }

    fun handleAction(mode: Int?): ChatMessageEntity? = getHistoryEntity(mode)
    fun handle(mode: Int?): ChatMessageEntity? = getHistoryEntity(mode)
    fun perform(mode: Int?): ChatMessageEntity? = getHistoryEntity(mode)
    fun selectMode(mode: Int?): ChatMessageEntity? = getHistoryEntity(mode)
    fun buildEntity(mode: Int?): ChatMessageEntity? = getHistoryEntity(mode)
    fun createHistoryEntity(mode: Int?): ChatMessageEntity? = getHistoryEntity(mode)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (isImageAnswer(items[position])) MessageType.TYPE_AAG.ordinal else items[position].type.ordinal

    /** The images the image rows have logged the answer time of (ImageMessageViewHolder). */
    private val imageLoggedList = ArrayList<String>()

    /**
     * The AI image row, and an answer that ended with a picture (an agent task's resultImage, put in
     * its imagePath): shown as the image answer row (item_chat), which loads the picture.
     */
    private fun isImageAnswer(item: ChatItem): Boolean = item.type == MessageType.TYPE_AAG ||
        (item.type == MessageType.TYPE_ANSWER && item.isEnd && !item.content?.imagePath.isNullOrEmpty())

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = android.view.LayoutInflater.from(parent.context)
        return when (MessageType.values()[viewType]) {
            MessageType.TYPE_ANSWER -> RowHolder(ChatAnswerItemBinding.inflate(inflater, parent))
            MessageType.TYPE_ERROR -> RowHolder(ChatErrorItemBinding.inflate(inflater, parent))
            MessageType.TYPE_LIMITS -> RowHolder(ChatLimitsItemBinding.inflate(inflater, parent))
            MessageType.TYPE_AAG -> ImageMessageViewHolder(ChatOptions.inflate(inflater, parent), recyclerView, ValueSupplier(this),
                VoiceResultHandler(1, this, ChatActions::class.java, "onVoiceStateChanged", "onVoiceStateChanged(Lkotlin/Pair;)V", 0),
                CounterIncrementer(this, 1), MultiActionLambda(this, 2), imageLoggedList)
            // A mind map: its picture with save, share and export (item_chat_mind_map).
            MessageType.TYPE_MIND_MAP -> ImageViewHolder(ItemChatMindMapBinding(inflater.inflate(R.layout.item_chat_mind_map, parent, false)),
                parent.context, parent as RecyclerView, itemCallback)
            else -> TextRowHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
    }

    class RowHolder(val binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val text = item.content?.answer ?: ""
        when (holder) {
            is TextRowHolder -> {
                holder.textView.text = text
                holder.textView.setOnLongClickListener { itemCallback?.onItemLongClick(item); true }
            }
            // The picture at content.imagePath: downloaded (LoadImageTask) from its URL, then shown.
            is ImageMessageViewHolder -> holder.bind(item)
            is ImageViewHolder -> {
                val root = holder.binding.root
                // The map's picture is in content.imagePath; none while it is being drawn.
                item.content?.imagePath?.takeIf { it.isNotEmpty() }?.let {
                    Glide.with(root).load(it).into(root.findViewById<ImageView>(R.id.iv_image)!!)
                }
                root.findViewById<View>(R.id.ivSave)?.setOnClickListener(AnswerSaveClickListener(holder, item))
                root.findViewById<View>(R.id.iv_share)?.setOnClickListener(AnswerShareClickListener(holder, item))
                root.findViewById<View>(R.id.export_icon)?.setOnClickListener(AnswerExportClickListener(holder, item))
            }
            is RowHolder -> when (val b = holder.binding) {
                is ChatAnswerItemBinding -> {
                    AnswerRenderer(2, this, ChatActions::class.java, "renderAnswer", "renderAnswer(Landroid/widget/TextView;Lchat/ChatItem;)V", 0).invoke(b.contentText, item)
                    b.loadingContainer.visibility = if (item.isLoading) View.VISIBLE else View.GONE
                    // The row's copy, more and save buttons go through the row listeners of app.chat,
                    // which reach the list's callback through an AnswerViewHolder of this row.
                    val answerHolder = AnswerViewHolder(b, context, items, recyclerView) { itemCallback?.onCopy(it) }
                    answerHolder.currentItem = item
                    answerHolder.callback = itemCallback
                    b.copyIcon.setOnClickListener(CopyClickListener(item, answerHolder))
                    b.moreIcon.setOnClickListener(MoreButtonClickListener(MoreClickHandler(b, answerHolder), item))
                    b.saveIcon.setOnClickListener(ItemSaveClickListener(item, answerHolder))
                    // A mind-map chat's answer can be made into a map from the row's fl_generate.
                    b.generateContainer.visibility = if (item.modelType == chat.ModelType.TYPE_MIND_MAP && !item.isLoading) View.VISIBLE else View.GONE
                    b.generateContainer.setOnClickListener(CreateMindmapClickListener(b, item, answerHolder))
                    b.goodIcon.setOnClickListener { itemCallback?.onLikeClick(item) }
                    b.badIcon.setOnClickListener { itemCallback?.onDislikeClick(item) }
                    b.voiceIcon.isSelected = VoiceSelectionChecker(1, this, ChatActions::class.java, "isPlaying", "isPlaying(Lchat/ChatItem;)Z", 0).invoke(item) == true
                    b.voiceIcon.setOnClickListener {
                        VoiceToggler(1, this, ChatActions::class.java, "toggleVoice", "toggleVoice(Lchat/ChatItem;)V", 0).invoke(item)
                        itemCallback?.onSpeakClick(item)
                    }
                    b.regenerateIcon.setOnClickListener { itemCallback?.onRegenerate(item) }
                    b.root.setOnLongClickListener { itemCallback?.onItemLongClick(item); true }
                }
                is ChatErrorItemBinding -> {
                    b.contentText.text = text
                    b.regenerateText.setOnClickListener { onItemActionClick(item) }
                }
                is ChatLimitsItemBinding -> b.root.setOnClickListener { messageActionCallback?.invoke() }
                else -> {}
            }
        }
    }

    private fun isQuestion(type: MessageType): Boolean =
        type == MessageType.TYPE_QUESTION || type == MessageType.TYPE_SELF_QUESTION || type == MessageType.TYPE_USER_REQUEST ||
            type == MessageType.TYPE_QUOTE_USER_REQUEST || type == MessageType.TYPE_ANDROID_WITHOUT_STT_USER_REQUEST ||
            type == MessageType.TYPE_USER_REQ_PDF

    companion object {
        const val END_MARK = "#!end--"
        /** The marker a failed answer stream ends with. */
        const val ERROR_MARK = "#!error--"
    }
}
