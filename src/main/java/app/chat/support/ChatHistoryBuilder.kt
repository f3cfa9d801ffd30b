/*
 * Builds the JSON history sent with a new question. buildHistoryJson walks chat items from newest
 * to oldest and adds completed answers, each with the question before it, while a token budget
 * holds. It then reverses the list so the system prompt comes first. buildContentParts supplies
 * multipart image-and-text content for image answers, and the budget fields are shared mutable
 * state read on every build.
 */
package app.chat.support

import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.bean.RoleContentBean
import java.util.Collections

object ChatHistoryBuilder {
    /**
     * buildHistoryJson picks one of these budgets by model ordinal. They are mutable, so a change
     * affects every later build.
     */
    var reasoningTokenBudget = 80000
    var largeTokenBudget = 80000
    var audioTokenBudget = 80000
    var defaultTokenBudget = 80000

    /**
     * Returns an image part followed by a text part, or only the text part when textOnly is set; a
     * null imageUrl still goes into the map.
     */
    fun buildContentParts(modelType: ModelType?, imageUrl: String?, text: String?, textOnly: Boolean): List<Map<String, Any?>> {
        val parts = buildList<Map<String, Any?>> {
            if (!textOnly) {
                // Branches are keyed by ModelType ordinal
                when (modelType?.ordinal) {
                    15, 16, 39, 40 -> {
                        add(mapOf("type" to "image", "source" to mapOf("type" to "url", "url" to imageUrl)))
                    }

                    else -> {
                        add(mapOf("type" to "image_url", "image_url" to mapOf("url" to imageUrl, "detail" to "low")))
                    }
                }
            }
            add(mapOf("type" to "text", "text" to text))
        }
        return parts
    }

    fun buildHistoryJson(question: String, itemList: List<ChatItem>, textOnly: Boolean): String {
        val messages = ArrayList<Any>()
        messages.add(RoleContentBean("user", question))
        // Answers are kept only while their assistant matches this question's. With no question at
        // all, only answers whose assistant is null match.
        val lastQuestion = itemList.findLast { it.type == MessageType.TYPE_QUESTION }
        var tokenLimit = 0
        var dropSystemPrompt = false
        var usedTokens = 0
        for (index in itemList.size - 1 downTo 0) {
            val chatItem = itemList[index]
            if (chatItem.type == MessageType.TYPE_ANSWER && !chatItem.isLoading) {
                if (chatItem.assistant != lastQuestion?.assistant) {
                    break
                }
                // The limit is chosen once, from the newest completed answer. An unlisted ordinal
                // sets it back to 0, so the next answer chooses again.
                if (tokenLimit == 0) {
                    tokenLimit = 80000
                    // Branches are keyed by ModelType ordinal
                    when (chatItem.modelType?.ordinal) {
                        50, 23, 24, 25, 26, 27, 28, 0 -> tokenLimit = if (textOnly) 100000 else reasoningTokenBudget
                        58, 59, 60 -> {}
                        18 -> tokenLimit = 128000
                        19 -> tokenLimit = 130000
                        2 -> tokenLimit = defaultTokenBudget
                        1 -> tokenLimit = largeTokenBudget
                        5 -> tokenLimit = if (textOnly) 100000 else audioTokenBudget
                        6 -> tokenLimit = reasoningTokenBudget
                        13, 62, 63 -> tokenLimit = 60000
                        3, 36, 37, 38 -> {
                            tokenLimit = reasoningTokenBudget
                            dropSystemPrompt = true
                        }
                        61 -> dropSystemPrompt = true
                        41 -> tokenLimit = 32768
                        else -> tokenLimit = 0
                    }
                }
                // A non-numeric promptTokens throws inside runCatching, so usedTokens stays
                // unchanged for that item.
                runCatching {
                    usedTokens += (chatItem.content?.promptTokens ?: "0").toInt() + (chatItem.content?.completionTokens ?: 0)
                }
                // usedTokens only grows, so once it passes the limit every older answer is skipped
                // except audio-model ones. Example: with a limit of 80000 and answers of 30000,
                // 40000 and 20000 tokens, the first two are kept (70000) and the third is dropped
                // (90000).
                if (usedTokens <= tokenLimit || chatItem.modelType == ModelType.TYPE_GPT_4O_MINI_AUDIO) {
                    if (chatItem.modelType == ModelType.TYPE_GEMINI_2_5_IMAGE) {
                        val modelType = chatItem.modelType
                        messages.add(mapOf(
                            "role" to "assistant",
                            "content" to buildContentParts(modelType, chatItem.content?.resultImage ?: "", chatItem.content?.answer ?: "", textOnly)
                        ))
                        // The nearest earlier question or photo item supplies the user text; if
                        // there is none, the text becomes an empty string.
                        val previousQuestion = itemList.subList(0, index).findLast { it.type == MessageType.TYPE_QUESTION || it.type == MessageType.TYPE_PHOTO }
                        val modelType2 = chatItem.modelType
                        messages.add(mapOf(
                            "role" to "user",
                            "content" to buildContentParts(modelType2, chatItem.content?.uploadImage ?: "", previousQuestion?.content?.answer ?: "", textOnly)
                        ))
                    } else {
                        messages.add(RoleContentBean("assistant", chatItem.content?.answer ?: ""))
                        val previousQuestion = itemList.subList(0, index).findLast { it.type == MessageType.TYPE_QUESTION || it.type == MessageType.TYPE_PHOTO }
                        messages.add(RoleContentBean("user", previousQuestion?.content?.answer ?: ""))
                    }
                }
            }
        }
        messages.add(RoleContentBean("system", "you are an Chat AI."))
        // Items were added newest first, each answer before its question. Reversing gives system,
        // then the oldest question, its answer, and so on, ending with the new question.
        Collections.reverse(messages)
        // After reversing, the system prompt is first; some models drop it when the count is even
        if (dropSystemPrompt && messages.size % 2 == 0) {
            messages.removeAt(0)
        }
        return Gson().toJson(messages)
    }
}
