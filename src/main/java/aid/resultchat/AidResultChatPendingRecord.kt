/*
 * Holds one in-flight chat execution: its ids, phase, question, answer ids, the request, the text
 * received so far and any committed answer. The SerializedName keys fix the JSON field names, so
 * renaming a property keeps saved records readable.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import com.google.gson.annotations.SerializedName

data class AidResultChatPendingRecord(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("executionId") val executionId: String,
    @SerializedName("phase") val phase: ExecutionContext,
    @SerializedName("question") val question: ChatSnapshot,
    @SerializedName("answerId") val answerId: String,
    @SerializedName("replacedAnswerId") val replacedAnswerId: String? = null,
    @SerializedName("request") val request: AidResultChatTaskRequest? = null,
    @SerializedName("remoteRequestId") val remoteRequestId: String? = null,
    @SerializedName("receivedContent") val receivedContent: String = "",
    @SerializedName("stableContent") val stableContent: String = "",
    @SerializedName("commitAnswer") val commitAnswer: ChatSnapshot? = null,
    @SerializedName("intent") val intent: AidResultChatTaskIntent? = null,
) {
    /**
     * Returns a copy in which only commitAnswer is replaced. Passing null clears it.
     */
    fun copyWithCommitAnswer(commitAnswer: ChatSnapshot?): AidResultChatPendingRecord =
        copy(commitAnswer = commitAnswer)
}
