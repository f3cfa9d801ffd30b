/*
 * Defines one chat list entry that Gson serializes under snake_case keys and that @Parcelize makes
 * passable as a Parcelable. It pairs an answer payload and a message type with display and
 * analytics flags. Most fields are var so an existing entry can be updated in place, while type,
 * modelType and a few others stay fixed once built.
 */
package chat

import android.os.Parcelable
import app.adapter.Assistant
import com.google.gson.annotations.SerializedName
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only type lacks a default, so it is the one required argument. Every other field starts as null
 * or false, except isEnd, isNewAnswer and isToChatTab, which start true.
 */
@Parcelize
data class ChatItem(
    @SerializedName("content")
    var content: GetAnswerResponse? = null,
    @SerializedName("type")
    val type: MessageType,
    @SerializedName("is_loading")
    var isLoading: Boolean = false,
    @SerializedName("is_good")
    var isGood: Boolean? = null,
    @SerializedName("is_end")
    var isEnd: Boolean = true,
    @SerializedName("model_type")
    val modelType: ModelType? = null,
    @SerializedName("is_show_regenerate")
    var isShowRegenerate: Boolean = false,
    @SerializedName("is_support_history_chat")
    var isSupportHistoryChat: Boolean = false,
    @SerializedName("flow_up_question_response")
    val flowUpQuestionResponse: GetFlowUpQuestionsResponse? = null,
    @SerializedName("is_new_answer")
    var isNewAnswer: Boolean = true,
    @SerializedName("assistant")
    var assistant: Assistant? = null,
    @SerializedName("change_scene")
    var changeScene: Int? = null,
    @SerializedName("is_normal_chat")
    var isNormalChat: Boolean = false,
    @SerializedName("is_to_chat_tab")
    val isToChatTab: Boolean = true,
    @SerializedName("is_thinking")
    val isThinking: Boolean = false,
    @SerializedName("is_collapsed_thinking")
    var isCollapsedThinking: Boolean = false,
    @SerializedName("is_reported")
    var isReported: Boolean = false,
    @SerializedName("is_web_search")
    var isWebSearch: Boolean = false,
    @SerializedName("is_collapsed_web_search")
    var isCollapsedWebSearch: Boolean = false,
    @SerializedName("agent_model_type")
    var agentModelType: ModelType? = null,
    @SerializedName("photo_paths")
    val photoPaths: List<String>? = null,
    @SerializedName("analytics_session_id")
    var analyticsSessionId: String? = null,
    @SerializedName("analytics_turn_id")
    var analyticsTurnId: String? = null,
    @SerializedName("analytics_turn_index")
    var analyticsTurnIndex: Long? = null,
    @SerializedName("analytics_input_modalities")
    var analyticsInputModalities: List<String>? = null,
    @SerializedName("analytics_attachment_count")
    var analyticsAttachmentCount: Int? = null,
) : Parcelable {

    /** Whether the row is picked in a multi-select; neither stored nor parcelled. */
    @IgnoredOnParcel
    @Transient
    var selected: Boolean = false

    /**
     * A row kept in the list but not shown (the chat screen skips hidden answers when it looks for
     * the last visible one); neither stored nor parcelled.
     */
    @IgnoredOnParcel
    @Transient
    var isHidden: Boolean = false

    /**
     * The question row in the form the chat screen builds it: isNewChat is whether the chat goes
     * to the chat tab (isToChatTab) and imagePaths are the row's photos. fromUser is
     * isSupportHistoryChat, in the place the voice chat's question rows set it: the stored chat
     * can go on, so Recents reopens it in HistoryChatActivity. isAnswering and isDialog describe
     * the screen at the moment of sending; the item keeps no field for them. The assistant and
     * chatType come third in these forms, so a positional call in the primary constructor's form
     * never matches them.
     */
    constructor(
        content: GetAnswerResponse?,
        type: MessageType,
        assistant: Assistant?,
        fromUser: Boolean,
        isLoading: Boolean = false,
        modelType: ModelType? = null,
        isAnswering: Boolean = false,
        isNewChat: Boolean = true,
        isDialog: Boolean = false,
        isWebSearch: Boolean = false,
        imagePaths: List<String>? = null,
    ) : this(
        content = content,
        type = type,
        isLoading = isLoading,
        modelType = modelType,
        isSupportHistoryChat = fromUser,
        assistant = assistant,
        isToChatTab = isNewChat,
        isWebSearch = isWebSearch,
        photoPaths = imagePaths,
    )

    /**
     * The rows of the shared-photo and attached-file paths: newChat is the content, chatType the
     * model, isNewQuestion marks a new row (isNewAnswer), isNewChat goes to isToChatTab and
     * speechToTextContents are the row's photos. shouldGenerateTitle is the caller's state; the
     * item keeps no field for it.
     */
    constructor(
        newChat: GetAnswerResponse?,
        type: MessageType,
        chatType: ModelType?,
        isLoading: Boolean = false,
        isNewQuestion: Boolean = true,
        shouldGenerateTitle: Boolean = false,
        isNewChat: Boolean = true,
        speechToTextContents: List<String>? = null,
    ) : this(
        content = newChat,
        type = type,
        isLoading = isLoading,
        modelType = chatType,
        isNewAnswer = isNewQuestion,
        isToChatTab = isNewChat,
        photoPaths = speechToTextContents,
    )

    /**
     * The primary constructor's default-argument form as the decompiled Java callers write it
     * (PurchaseResultHandler, ResponseHandler, ChatActionHandler, ...): the first 22 values, then
     * the mask of those left at their defaults, bit i for the i-th parameter (type has none); the
     * analytics values after them keep their defaults.
     */
    constructor(
        content: GetAnswerResponse?,
        type: MessageType,
        isLoading: Boolean,
        isGood: Boolean?,
        isEnd: Boolean,
        modelType: ModelType?,
        isShowRegenerate: Boolean,
        isSupportHistoryChat: Boolean,
        flowUpQuestionResponse: GetFlowUpQuestionsResponse?,
        isNewAnswer: Boolean,
        assistant: Assistant?,
        changeScene: Int?,
        isNormalChat: Boolean,
        isToChatTab: Boolean,
        isThinking: Boolean,
        isCollapsedThinking: Boolean,
        isReported: Boolean,
        isWebSearch: Boolean,
        isCollapsedWebSearch: Boolean,
        agentModelType: ModelType?,
        photoPaths: List<String>?,
        analyticsSessionId: String?,
        mask: Int,
    ) : this(
        content = if (mask and 1 != 0) null else content,
        type = type,
        isLoading = if (mask and (1 shl 2) != 0) false else isLoading,
        isGood = if (mask and (1 shl 3) != 0) null else isGood,
        isEnd = if (mask and (1 shl 4) != 0) true else isEnd,
        modelType = if (mask and (1 shl 5) != 0) null else modelType,
        isShowRegenerate = if (mask and (1 shl 6) != 0) false else isShowRegenerate,
        isSupportHistoryChat = if (mask and (1 shl 7) != 0) false else isSupportHistoryChat,
        flowUpQuestionResponse = if (mask and (1 shl 8) != 0) null else flowUpQuestionResponse,
        isNewAnswer = if (mask and (1 shl 9) != 0) true else isNewAnswer,
        assistant = if (mask and (1 shl 10) != 0) null else assistant,
        changeScene = if (mask and (1 shl 11) != 0) null else changeScene,
        isNormalChat = if (mask and (1 shl 12) != 0) false else isNormalChat,
        isToChatTab = if (mask and (1 shl 13) != 0) true else isToChatTab,
        isThinking = if (mask and (1 shl 14) != 0) false else isThinking,
        isCollapsedThinking = if (mask and (1 shl 15) != 0) false else isCollapsedThinking,
        isReported = if (mask and (1 shl 16) != 0) false else isReported,
        isWebSearch = if (mask and (1 shl 17) != 0) false else isWebSearch,
        isCollapsedWebSearch = if (mask and (1 shl 18) != 0) false else isCollapsedWebSearch,
        agentModelType = if (mask and (1 shl 19) != 0) null else agentModelType,
        photoPaths = if (mask and (1 shl 20) != 0) null else photoPaths,
        analyticsSessionId = if (mask and (1 shl 21) != 0) null else analyticsSessionId,
    )

    /** The regenerated answer row: isNewMessage marks a new answer (isNewAnswer), model its model. */
    constructor(
        content: GetAnswerResponse?,
        type: MessageType,
        isLoading: Boolean,
        isNewMessage: Boolean,
        model: ModelType?,
    ) : this(
        content = content,
        type = type,
        isLoading = isLoading,
        modelType = model,
        isNewAnswer = isNewMessage,
    )

    // Since isEnd already defaults to true, this only changes state after a caller has set it to
    // false, and repeated calls are harmless.
    fun markEnded() {
        isEnd = true
    }

    /**
     * The answer payload under the name most callers read it by; the same object as content, so a
     * change made through one shows through the other. Not serialized or parcelled.
     */
    val response: GetAnswerResponse?
        get() = content

    /** The row's type under the name the regenerate action (ChatRegenerateAction) reads it by. */
    val messageType: MessageType
        get() = type

    /** The model under the name the analytics context reads it by. */
    val model: ModelType?
        get() = modelType

    /** An answer is finished once its stream has ended. */
    val isFinished: Boolean
        get() = isEnd

    /** The same answer under the name the video result screens read it by. */
    val answerResponse: GetAnswerResponse?
        get() = content

    /** The vote under the getter name the result mapper (ExploreTabsOrImageResultMapper) calls. */
    fun getIsGood(): Boolean? = isGood

    companion object {
        /**
         * copy's default-argument form as the logo result's vote pieces (LikeAction and
         * DislikeAction of app/dorratra) call it: the item, then content, type and isGood, then
         * the mask of the parameters that keep the item's value (bit i for the i-th parameter,
         * as in copy). Every other field is the item's.
         */
        @JvmStatic
        fun copy(item: ChatItem, content: GetAnswerResponse?, type: MessageType?, isGood: Boolean?, mask: Int): ChatItem =
            item.copy(
                content = if (mask and 1 != 0) item.content else content,
                type = if (mask and 2 != 0 || type == null) item.type else type,
                isGood = if (mask and (1 shl 3) != 0) item.isGood else isGood,
            )
    }
}
