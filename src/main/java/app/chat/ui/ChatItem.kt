/*
 * Holds the state of one chat row: the answer, its message type, the model and assistant, and
 * flags for loading, rating, regeneration, thinking, reporting and web search. copyWithResponse
 * makes a copy that carries a new answer.
 */
package app.chat.ui

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import com.lansalix.ai.chat.ui.adapter.ChatAssistant

data class ChatItem(
    var content: GetAnswerResponse? = null,
    val type: MessageType,
    var isLoading: Boolean = false,
    var isGood: Boolean? = null,
    var isEnd: Boolean = true,
    val modelType: ModelType? = null,
    var isShowRegenerate: Boolean = false, // 是否显示重新生成
    val isSupportHistoryChat: Boolean = false, // 是否支持历史消息
    val flowUpQuestionResponse: GetFlowUpQuestionsResponse? = null,// 追问问题列表
    val isNewAnswer: Boolean = true,
    val assistant: ChatAssistant? = null,
    var changeScene: Int? = null,
    val isNormalChat: Boolean = false,
    val isToChatTab: Boolean = true, // 是否跳转想tab
    val isThinking: Boolean = false, //已思考
    var isCollapsedThinking: Boolean = false, //是否折叠思考
    var isReported: Boolean = false, //是否已经举报
    val isWebSearch: Boolean = false,//是否是联网搜索
){
    /** The answer of this row (content), under the name the history refresh reads it by. */
    var response: GetAnswerResponse?
        get() = content
        set(value) {
            content = value
        }

    companion object {
        /**
         * Builds a new ChatItem by passing every field of item in constructor order, except that
         * content becomes response and isNewAnswer is forced to false. The arguments are
         * positional, so any change to the constructor's parameter order must be mirrored here.
         */
        fun copyWithResponse(item: ChatItem, response: GetAnswerResponse?): ChatItem {
            return with (item) {
                ChatItem(response, type, isLoading, isGood, isEnd, modelType, isShowRegenerate, isSupportHistoryChat, flowUpQuestionResponse, false, assistant, changeScene, isNormalChat, isToChatTab, isThinking, isCollapsedThinking, isReported, isWebSearch)
            }
        }
    }
}
