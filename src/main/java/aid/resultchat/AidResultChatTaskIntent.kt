package aid.resultchat

import com.google.gson.annotations.SerializedName
import app.design.AidFunction
import app.chat.generate.TrackParams
import chat.result.ChatSnapshot

/**
 * Serialized description of a result chat generation task.
 */
data class AidResultChatTaskIntent(
    @field:SerializedName("question")
    val question: ChatSnapshot,
    @field:SerializedName("answerId")
    val answerId: String,
    @field:SerializedName("prompt")
    val prompt: String,
    @field:SerializedName("inputImage")
    val inputImage: ChatInputImage?,
    @field:SerializedName("aidFunc")
    val aidFunc: AidFunction,
    @field:SerializedName("requestId")
    val requestId: String,
    @field:SerializedName("conversationId")
    val conversationId: String?,
    @field:SerializedName("materialId")
    val materialId: Int? = null,
    @field:SerializedName("trackParams")
    val trackParams: TrackParams,
    @field:SerializedName("regenerate")
    val regenerate: Boolean = false,
    @field:SerializedName("replacedAnswerId")
    val replacedAnswerId: String? = null,
    @field:SerializedName("trackTurnSubmit")
    val trackTurnSubmit: Boolean = true,
    @field:SerializedName("isPersonalizedDesign")
    val isPersonalizedDesign: Boolean,
)
