/*
 * Describes one result chat generation task as a Gson-serializable value. Each SerializedName pins
 * its JSON key to the property name, so renaming a property keeps the JSON format unchanged.
 */
package aid.resultchat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import app.design.AidFunction
import chat.result.ChatDesignParams
import chat.result.ChatSnapshot
import app.chat.generate.TrackParams

/**
 * As a data class it supports copy for changed requests. Its equality compares every field,
 * including the nested question snapshot, track params and raw operation object.
 */
data class AidResultChatTaskRequest(
    @SerializedName("question") val question: ChatSnapshot,
    @SerializedName("answerId") val answerId: String,
    @SerializedName("prompt") val prompt: String,
    @SerializedName("imagePath") val imagePath: String,
    @SerializedName("originPath") val originPath: String,
    @SerializedName("referImagePath") val referImagePath: String?,
    @SerializedName("isReference") val isReference: Boolean,
    @SerializedName("aidFunc") val aidFunc: AidFunction,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("conversationId") val conversationId: String?,
    @SerializedName("materialId") val materialId: Int?,
    @SerializedName("trackParams") val trackParams: TrackParams,
    @SerializedName("regenerate") val regenerate: Boolean,
    @SerializedName("replacedAnswerId") val replacedAnswerId: String?,
    @SerializedName("operation") val operation: JsonObject?,
    @SerializedName("isPersonalizedDesign") val isPersonalizedDesign: Boolean,
    @SerializedName("designParams") val designParams: ChatDesignParams?,
)
