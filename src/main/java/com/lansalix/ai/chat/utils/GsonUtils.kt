/*
 * Rebuilds a ChatMessage from JSON in one of two layouts. A JSON object with an
 * "is_collapsed_web_search" member is handed whole to Gson reflection. Any other object is read as
 * a compact layout keyed "a" to "t", and each key is decoded on its own. The decoded values are
 * passed to the ChatMessage constructor by position. Missing flag keys fall back to per-flag
 * defaults, which the private getPrimitive helper makes possible by returning null for absent
 * members.
 */
package com.lansalix.ai.chat.utils

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import pb.ChatMessage
import chat.ModelType as ChatModelType
import pb.MessageType
import java.lang.reflect.Type

class GsonUtils {
    /**
     * Gson deserializer for ChatMessage; deserialize expects the incoming element to be a JSON
     * object, since asJsonObject throws for anything else.
     */
    class ChatItemDeserializer : JsonDeserializer<ChatMessage> {
        private val gson = Gson()
        /**
         * Captured type used for the reflective branch, so that branch maps JSON member names
         * straight onto ChatMessage fields.
         */
        private val typeToken = object : TypeToken<ChatMessage>() {}.type

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ChatMessage {
            val jsonObject = json.asJsonObject
            // The presence of this key alone picks the reflective layout; its value is never read
            // here.
            return if (jsonObject.has("is_collapsed_web_search")) {
                gson.fromJson(jsonObject, typeToken)
            } else {
                // Gson returns null when the member is absent, so missing "a", "b", "f", "i" or
                // "t" produce null values instead of failing.
                val answer = gson.fromJson<GetAnswerResponse>(
                    jsonObject.get("a"),
                    GetAnswerResponse::class.java
                )
                val aiType = gson.fromJson(
                    jsonObject.get("b"),
                    MessageType::class.java
                )

                val isTTSFinishedPrimitive = jsonObject.getPrimitive("c")
                // Defaults to false when "c" is missing; a string primitive such as "true" also
                // parses as true.
                val isTTSFinished =
                    isTTSFinishedPrimitive!= null && isTTSFinishedPrimitive.asBoolean
                // Kept nullable, so a missing "d" stays null and is distinct from false.
                val isAdPlaying: Boolean? =
                    jsonObject.getPrimitive("d")?.asBoolean
                val isEnableTTSPrimitive = jsonObject.getPrimitive("e")
                // Defaults to true: a record without "e" gets TTS enabled, while "e": false turns
                // it off.
                val isEnableTTS =
                    isEnableTTSPrimitive == null || isEnableTTSPrimitive.asBoolean
                val chatModelType = gson.fromJson(
                    jsonObject.get("f"),
                    ChatModelType::class.java
                )

                val isOpenThinkingPrimitive = jsonObject.getPrimitive("g")
                val isOpenThinking =
                    isOpenThinkingPrimitive != null && isOpenThinkingPrimitive.asBoolean

                val isThinkingCollapsedPrimitive =
                    jsonObject.getPrimitive("h")
                val isThinkingCollapsed =
                    isThinkingCollapsedPrimitive != null && isThinkingCollapsedPrimitive.asBoolean
                val pbFlowUpQuestions = gson.fromJson(
                    jsonObject.get("i"),
                    GetFlowUpQuestionsResponse::class.java
                )
                val isAnswerFinishedPrimitive = jsonObject.getPrimitive("j")
                val isAnswerFinished =
                    isAnswerFinishedPrimitive == null || isAnswerFinishedPrimitive.asBoolean
                val assistants = jsonObject.get("k")
                // The assistant is built only when "k" is an object; any other value, or no "k",
                // gives null. Gson fills most fields by reflection, then the inner "j", "k", "l",
                // "p" and "q" are read by hand. These inner keys are scoped to the assistant
                // object and are unrelated to the outer keys with the same letters.
                val assistant: ChatAssistant? = if (assistants != null && assistants.isJsonObject) {
                    val response = Gson().fromJson(assistants, ChatAssistant::class.java)
                    val obj = assistants.asJsonObject
                    val isEnableAssistantPrimitive =
                        obj.getPrimitive("j")
                    val isEnableAssistant =
                        isEnableAssistantPrimitive != null && isEnableAssistantPrimitive.asBoolean
                    val assistantIdPrimitive = obj.getPrimitive("k")
                    val assistantId =
                        assistantIdPrimitive?.asLong ?: -1
                    val versionIdPrimitive = obj.getPrimitive("l")
                    val versionId =
                        versionIdPrimitive?.asInt
                    val workSpaceIdPrimitive = obj.getPrimitive("p")
                    val workSpaceId =
                        workSpaceIdPrimitive?.asLong
                    val assistantNamePrimitive = obj.getPrimitive("q")
                    val assistantName =
                        assistantNamePrimitive?.asString
                    // Positional arguments: the reflected fields are mixed with the hand-read
                    // values, so their order must follow the ChatAssistant constructor.
                    ChatAssistant(
                        response.b,
                        response.c,
                        response.d,
                        response.f,
                        response.g,
                        response.h,
                        response.i,
                        isEnableAssistant,
                        assistantId,
                        versionId,
                        response.m,
                        response.n,
                        response.o,
                        workSpaceId,
                        assistantName
                    )
                } else {
                    null
                }
                val assistantVersionIdPrimitive = jsonObject.getPrimitive("l")
                val assistantVersionId =
                    assistantVersionIdPrimitive?.asInt
                val isHandleIMessageGPTReplyMessagePrimitive =
                    jsonObject.getPrimitive("m")
                val isHandleIMessageGPTReplyMessage =
                    isHandleIMessageGPTReplyMessagePrimitive != null && isHandleIMessageGPTReplyMessagePrimitive.asBoolean
                val isOpenSearchGPTPrimitive = jsonObject.getPrimitive("n")
                val isOpenSearchGPT =
                    isOpenSearchGPTPrimitive == null || isOpenSearchGPTPrimitive.asBoolean
                val isAnimateRemovePrimitive = jsonObject.get("o")
                // Read with get rather than getPrimitive, but it still defaults to true when "o"
                // is missing.
                val isAnimateRemove =
                    isAnimateRemovePrimitive == null || isAnimateRemovePrimitive.asBoolean
                val isPlayVideoPrimitive = jsonObject.getPrimitive("p")
                val isPlayVideo =
                    isPlayVideoPrimitive != null && isPlayVideoPrimitive.asBoolean
                val isPlayAudioPrimitive = jsonObject.getPrimitive("q")
                val isPlayAudio =
                    isPlayAudioPrimitive != null && isPlayAudioPrimitive.asBoolean

                val isOpenOfflinePrimitive = jsonObject.getPrimitive("r")
                val isOpenOffline = isOpenOfflinePrimitive != null && isOpenOfflinePrimitive.asBoolean

                val isCollapseRagDocumentPrimitive = jsonObject.getPrimitive("s")
                val isCollapseRagDocument = isCollapseRagDocumentPrimitive != null && isCollapseRagDocumentPrimitive.asBoolean
                val collapsedWebChatModelType = gson.fromJson(
                    jsonObject.get("t"),
                    ChatModelType::class.java
                )
                // Arguments follow the constructor order exactly; adding a ChatMessage field means
                // adding its key read and its slot here in the same position.
                ChatMessage(
                    answer,
                    aiType,
                    isTTSFinished,
                    isAdPlaying,
                    isEnableTTS,
                    chatModelType,
                    isOpenThinking,
                    isThinkingCollapsed,
                    pbFlowUpQuestions,
                    isAnswerFinished,
                    assistant,
                    assistantVersionId,
                    isHandleIMessageGPTReplyMessage,
                    isOpenSearchGPT,
                    isAnimateRemove,
                    isPlayVideo,
                    isPlayAudio,
                    isOpenOffline,
                    isCollapseRagDocument,
                    collapsedWebChatModelType
                )
            }
        }

        companion object {
            /**
             * Returns null only when the member is absent. A present member must be a primitive:
             * asJsonPrimitive throws for a JSON null, an object or an array.
             */
            private fun JsonObject.getPrimitive(memberName: String): JsonPrimitive? {
                return if (this.has(memberName)) {
                    this.get(memberName).asJsonPrimitive
                } else null
            }
        }
    }

}
