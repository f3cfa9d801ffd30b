/*
 * Rebuilds chat items from JSON by streaming through a Gson JsonReader one field at a time. Each
 * top-level field is read under its long or short key, and every absent field gets its own
 * default. readChatItem walks one object and hands the nested content object to readAnswerResponse
 * and the assistant object to readAssistant. Follow-up questions, web results and photo paths go
 * through the shared GsonUtils.gson. Any exception thrown below readChatItem, including from the
 * helpers, ends as a null item. The object keeps no mutable state, only two reusable list type
 * tokens.
 */
package com.lansalix.ai.chat.utils

import app.adapter.Assistant
import app.chat.support.GsonUtils
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import com.lansalix.ai.chat.network.bean.response.WebOrganic

object GsonReaderChatItem {

    /**
     * Built once, these anonymous TypeToken subclasses capture the generic List element types Gson
     * needs for the web_organic and photo_paths arrays.
     */
    private val WEB_ORGANIC_LIST_TYPE = object : TypeToken<List<WebOrganic>?>() {}.type
    private val STRING_LIST_TYPE = object : TypeToken<List<String>?>() {}.type

    /**
     * The reader must be positioned at the start of an object. runCatching turns any failure into
     * null: a missing or unrecognised type, an unknown model type name, a token of the wrong kind
     * such as a string where a boolean is expected, or a malformed content or assistant value.
     */
    fun readChatItem(reader: JsonReader): ChatItem? = runCatching {
        // Defaults for absent keys: isEnd, isNewAnswer, isToChatTab and isThinking start true, the
        // other flags false, and the optional values null. So an object holding only "b" yields an
        // item with just its type set.
        var content: GetAnswerResponse? = null
        var type: MessageType? = null
        var isLoading = false
        var isGood: Boolean? = null
        var isEnd = true
        var modelType: ModelType? = null
        var isShowRegenerate = false
        var isSupportHistoryChat = false
        var flowUpQuestionResponse: GetFlowUpQuestionsResponse? = null
        var isNewAnswer = true
        var assistant: Assistant? = null
        var changeScene: Int? = null
        var isNormalChat = false
        var isToChatTab = true
        var isThinking = true
        var isCollapsedThinking = false
        var isReported = false
        var isWebSearch = false
        var isCollapsedWebSearch = false
        var agentModelType: ModelType? = null
        var photoPaths: List<String>? = null

        reader.beginObject()

        // Each field is accepted under its full name or its one-letter short key.
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins. Matching is exact
            // and case-sensitive, and photo_paths has no short key.
            when (reader.nextName()) {
                "content", "a" -> {
                    content = readAnswerResponse(reader)
                }

                "type", "b" -> {
                    val v = reader.nextString()
                    // Enum.valueOf accepts only an exact constant name. Any other string throws,
                    // and the whole item becomes null; model_type and agent_model_type behave the
                    // same way.
                    type = MessageType.valueOf(v)
                }

                "is_loading", "c" -> {
                    val v = reader.nextBoolean()
                    isLoading = v
                }

                "is_good", "d" -> {
                    val v = reader.nextBoolean()
                    isGood = v
                }

                "is_end", "e" -> {
                    val v = reader.nextBoolean()
                    isEnd = v
                }

                "model_type", "f" -> {
                    val v = reader.nextString()
                    modelType = ModelType.valueOf(v)
                }

                "is_show_regenerate", "g" -> {
                    val v = reader.nextBoolean()
                    isShowRegenerate = v
                }

                "is_support_history_chat", "h" -> {
                    val v = reader.nextBoolean()
                    isSupportHistoryChat = v
                }

                "flow_up_question_response", "i" -> {
                    // Gson maps the nested follow-up object straight from the stream and consumes
                    // exactly that value.
                    val v: GetFlowUpQuestionsResponse? = GsonUtils.gson.fromJson(reader, GetFlowUpQuestionsResponse::class.java)
                    flowUpQuestionResponse = v
                }

                "is_new_answer", "j" -> {
                    val v = reader.nextBoolean()
                    isNewAnswer = v
                }

                "assistant", "k" -> {
                    assistant = readAssistant(reader)
                }

                "change_scene", "l" -> {
                    // A fractional number here throws and so voids the item.
                    changeScene = reader.nextInt()
                }

                "is_normal_chat", "m" -> {
                    isNormalChat = reader.nextBoolean()
                }

                "is_to_chat_tab", "n" -> {
                    val v = reader.nextBoolean()
                    isToChatTab = v
                }

                "is_thinking", "o" -> {
                    val v = reader.nextBoolean()
                    isThinking = v
                }

                "is_collapsed_thinking", "p" -> {
                    val v = reader.nextBoolean()
                    isCollapsedThinking = v
                }

                "is_reported", "q" -> {
                    val v = reader.nextBoolean()
                    isReported = v
                }

                "is_web_search", "r" -> {
                    val v = reader.nextBoolean()
                    isWebSearch = v
                }

                "is_collapsed_web_search", "s" -> {
                    val v = reader.nextBoolean()
                    isCollapsedWebSearch = v
                }

                "agent_model_type", "t" -> {
                    val v = reader.nextString()
                    agentModelType = ModelType.valueOf(v)
                }

                "photo_paths" ->
                    photoPaths = GsonUtils.gson.fromJson(reader, STRING_LIST_TYPE)

                else -> {
                    // Unrecognised keys are skipped together with their whole value, however
                    // deeply nested.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // type is the only required field: if no type key was seen, type!! throws and readChatItem
        // returns null.
        ChatItem(
            content,
            type!!,
            isLoading,
            isGood,
            isEnd,
            modelType,
            isShowRegenerate,
            isSupportHistoryChat,
            flowUpQuestionResponse,
            isNewAnswer,
            assistant,
            changeScene,
            isNormalChat,
            isToChatTab,
            isThinking,
            isCollapsedThinking,
            isReported,
            isWebSearch,
            isCollapsedWebSearch,
            agentModelType,
            photoPaths,
        )
    }.getOrNull()

    /**
     * Reads the nested content object with long keys only. Absent keys leave the strings and boxed
     * numbers null, imagePath empty and completionTokens 0. Only logo_original_request tolerates a
     * JSON null; a null token in any other field throws, which readChatItem turns into a null
     * item.
     */
    private fun readAnswerResponse(reader: JsonReader): GetAnswerResponse {
        var answer: String? = null
        var msgId: String? = null
        var conversationId: String? = null
        var time: Int? = null
        var createdTime: Long? = null
        var imagePath: String = ""
        var promptTokens: String? = null
        var completionTokens = 0
        var picDesc: String? = null
        var reasoningContent: String? = null
        var webOrganic: List<WebOrganic>? = null
        var audioUrl: String? = null
        var uploadImage: String? = null
        var resultImage: String? = null
        var styleId: Int? = null
        var generateStatus: String? = null
        var localImage: String? = null
        var logoOriginalRequest: String? = null
        var notice: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.nextName()) {
                "reasoning_content" -> {
                    val v = reader.nextString()
                    reasoningContent = v
                }

                "web_organic" -> {
                    webOrganic = GsonUtils.gson.fromJson(reader, WEB_ORGANIC_LIST_TYPE)
                }

                "answer" -> {
                    answer = reader.nextString()
                }

                "upload_image" -> {
                    uploadImage = reader.nextString()
                }

                "prompt_tokens" -> {
                    // prompt_tokens is kept as a string while completion_tokens is an Int.
                    // JsonReader.nextString also returns a number's text, so 12 becomes "12".
                    promptTokens = reader.nextString()
                }

                "completion_tokens" -> {
                    completionTokens = reader.nextInt()
                }

                "msg_id" -> {
                    msgId = reader.nextString()
                }

                "notice" -> {
                    notice = reader.nextString()
                }

                "imagePath" -> {
                    imagePath = reader.nextString().orEmpty()
                }

                "pic_desc" -> {
                    picDesc = reader.nextString()
                }

                "conversation_id" -> {
                    conversationId = reader.nextString()
                }

                "time" -> {
                    time = reader.nextInt()
                }

                "audio_url" -> {
                    audioUrl = reader.nextString()
                }

                "result_image" -> {
                    resultImage = reader.nextString()
                }

                "logo_original_request" -> {
                    // A null is consumed with nextNull so the loop can go on, and
                    // logoOriginalRequest stays null.
                    if (reader.peek() == JsonToken.NULL) reader.nextNull() else logoOriginalRequest = reader.nextString()
                }

                "generate_status" -> {
                    generateStatus = reader.nextString()
                }

                "local_image" -> {
                    localImage = reader.nextString()
                }

                "style_id" -> {
                    styleId = reader.nextInt()
                }

                "created_time" -> {
                    createdTime = reader.nextLong()
                }

                else -> {
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Arguments are positional, so their order must follow the constructor's parameters. msgId
        // comes first here, unlike the order of the locals above.
        return GetAnswerResponse(
            msgId,
            conversationId,
            answer,
            time,
            createdTime,
            imagePath,
            promptTokens,
            completionTokens,
            picDesc,
            reasoningContent,
            webOrganic,
            audioUrl,
            uploadImage,
            resultImage,
            styleId,
            generateStatus,
            localImage,
            logoOriginalRequest,
            notice,
        )
    }

    /**
     * Parses the assistant value into a JsonElement first so it can be read twice: once by Gson's
     * normal mapping, and once to pick out the short keys j, k, l, p and q.
     */
    private fun readAssistant(reader: JsonReader): Assistant = run {
        val assistantJsonElement = JsonParser.parseReader(reader)
        // Example: {"j": true, "l": 3}, where Gson mapped isFavorite as false, gives a copy with
        // isFavorite true and sortOrder 3. Keys for which getJsonPrimitive yields null keep the
        // mapped value.
        val assistant = GsonUtils.gson.fromJson(assistantJsonElement, com.lansalix.ai.chat.ui.adapter.ChatAssistant::class.java)
        // asJsonObject throws when the value is not an object, such as an array or null, and
        // readChatItem then returns null.
        val assistantJsonObject = assistantJsonElement.asJsonObject!!

        // Values stored under the short keys take precedence over what Gson mapped.
        assistant.copy(
            enabled = GsonUtils.getJsonPrimitive(assistantJsonObject, "j")?.asBoolean
                ?: assistant.enabled,
            fallbackKey = GsonUtils.getJsonPrimitive(assistantJsonObject, "k")?.asLong
                ?: assistant.fallbackKey,
            promptType = GsonUtils.getJsonPrimitive(assistantJsonObject, "l")?.asInt
                ?: assistant.promptType,
            key = GsonUtils.getJsonPrimitive(assistantJsonObject, "p")?.asLong
                ?: assistant.key,
            prompt = GsonUtils.getJsonPrimitive(assistantJsonObject, "q")?.asString
                ?: assistant.prompt,
        )
    }
}
