/*
 * Builds the model request context as a JSON array of role/content entries from the chat history.
 * It walks the rows from newest to oldest, adding each finished answer and the question before it
 * while the model's token budget allows. It then adds the system entry and reverses the list, so
 * it reads system, oldest pair to newest pair, then the current question.
 */
package app.chat.support

import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.bean.RoleContentBean

/**
 * 会话生成上下文
 *
 */
object ChatContextBuilder {

    private const val SYSTEM_MESSAGE = "you are an Chat AI."

    // Token budgets for the context, chosen by model type
    var shortTokenLimit = 4000
    var mediumTokenLimit = 8000
    var extraLongTokenLimit = 8000
    var longTokenLimit = 4000

    /**
     * 构建携带上下文的会话
     *
     * @param question 问题描述
     * @param itemList 消息列表
     * @return 上下文信息
     */
    fun buildChatContext(question: String, itemList: List<ChatItem>): String {
        val context = mutableListOf<RoleContentBean>().also { context ->
            context.add(RoleContentBean("user", question))
            var contextLimit = 0
            var plugin = false
            var count = 0
            var index = itemList.size - 1
            // Picks the last question row in the list; the walk stops at the first finished answer
            // whose model type or assistant differs from it, so an earlier exchange with another
            // model is left out.
            val prevAssistantItem: ChatItem? = itemList.lastOrNull { it.type == MessageType.TYPE_QUESTION }
            while (index >= 0) {
                val item = itemList[index]
                if (item.type == MessageType.TYPE_ANSWER && !item.isLoading) {
                    val areTypesEqual = prevAssistantItem?.modelType == item.modelType
                    val areAssistantsEqual = prevAssistantItem?.assistant == item.assistant
                    if (!areTypesEqual || !areAssistantsEqual) {
                        break
                    }
                    // Only the newest kept answer sets the budget; PLUGIN also flags the
                    // system-entry removal below.
                    if (contextLimit == 0) {
                        contextLimit = when (item.modelType) {
                            ModelType.GPT_3_5 -> shortTokenLimit
                            ModelType.GPT_3_5_16K -> longTokenLimit
                            ModelType.GPT_4 -> mediumTokenLimit
                            ModelType.GPT_4_1106VisionPreview -> extraLongTokenLimit
                            ModelType.GPT_4_ASSISTANT -> shortTokenLimit
                            ModelType.GPT_4_ALL -> 60000
                            ModelType.PLUGIN -> {
                                plugin = true
                                shortTokenLimit
                            }
                            else -> 0
                        }
                    }
                    // Tokens add up from the newest answer back; if promptTokens is not a number,
                    // toInt throws before the add and that row counts nothing.
                    try {
                        count += (item.response?.promptTokens ?: "0").toInt() +
                            (item.response?.completionTokens ?: 0)
                    } catch (e: Throwable) {
                    }
                    // count only grows, so once it passes the budget no older pair is added.
                    // Example: GPT_4 (8000) with answers of 3000 tokens each gives totals of 3000,
                    // 6000 and 9000, so two pairs are kept and the third is dropped.
                    if (count <= contextLimit) {
                        val answer = item.response?.answer ?: ""
                        context.add(RoleContentBean("assistant", answer))
                        val questionItem = itemList.subList(0, index)
                            .lastOrNull { it.type == MessageType.TYPE_QUESTION }
                        val questionText = questionItem?.response?.answer ?: ""
                        context.add(RoleContentBean("user", questionText))
                    }
                }
                index--
            }
            context.add(RoleContentBean("system", SYSTEM_MESSAGE))
            context.reverse()
            // The list holds the question, two entries per kept pair and the system entry, so its
            // size is always even and plugin requests always lose the system entry at index 0.
            if (plugin && context.size % 2 == 0) {
                context.removeAt(0)
            }
        }
        return Gson().toJson(context)
    }
}

/** The answer payload of a row, as chat.ChatItem names it. */
private val ChatItem.response get() = content
