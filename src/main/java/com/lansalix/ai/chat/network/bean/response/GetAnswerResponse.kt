/*
 * Holds one chat answer and its attachments: text, reasoning, web results, audio and image paths,
 * generation status and file details. Gson fills it from JSON using the serialized key names, and
 * Parcelable lets it pass between Android components. writeToParcel and the private parcel
 * constructor must handle the fields in the same order and the same encoding. Image status can
 * come from generateStatus or from a numeric picDesc.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * modelId also accepts the JSON key "actual_model_id". If both keys are present, Gson keeps
 * whichever it reads last.
 */
data class GetAnswerResponse(
    @SerializedName("msg_id")
    val msgId: String? = null,

    @SerializedName("conversation_id")
    var conversationId: String? = null,

    var answer: String? = null,

    var time: Int? = null,

    @SerializedName("created_time")
    var createTime: Long? = null,

    var imagePath: String = "",

    @SerializedName("prompt_tokens")
    val promptTokens: String? = null,

    @SerializedName("completion_tokens")
    var completionTokens: Int = 0,

    @SerializedName("pic_desc")
    var picDesc: String? = null,

    @SerializedName("reasoning_content")
    var reasoningContent: String? = null,

    @SerializedName("web_organic")
    var webOrganic: List<WebOrganic>? = null,

    @SerializedName("audio_url")
    var audioUrl: String? = null,

    @SerializedName("upload_image")
    val uploadImage: String? = null,

    @SerializedName("result_image")
    val resultImage: String? = null,

    @SerializedName("style_id")
    var styleId: Int? = null,

    @SerializedName("generate_status")
    var generateStatus: String? = null,

    @SerializedName("local_image")
    var localImage: String? = null,

    @SerializedName("logo_original_request")
    var logoOriginalRequest: String? = null,

    @SerializedName("notice")
    var notice: String? = null,

    @SerializedName(value = "model_id", alternate = ["actual_model_id"])
    val modelId: String? = null,

    @SerializedName("filename")
    val fileName: String? = null,

    @SerializedName("filetype")
    val fileType: String? = null
) : Parcelable {

    // Reads fields in exactly the order writeToParcel writes them. Each nullable Int or Long is
    // preceded by a presence int, so a 0 flag yields null without reading a value. The !! on
    // imagePath holds because imagePath is non-null and is always written.
    /**
     * A question row's content in the chat screen's form: the question text is the row's text
     * (answer) and token its first image path. max_tokens is the answer length asked for with
     * the question; the response keeps no field for it.
     */
    constructor(question: String?, token: String, max_tokens: Int?) : this(
        answer = question,
        imagePath = token,
    )

    /** A row's text with its photo path (the shared photo of a question). */
    constructor(answer: String?, photoFile: String) : this(
        answer = answer,
        imagePath = photoFile,
    )

    /**
     * One streamed answer chunk under its JSON key names (the envelope's data object as
     * app.chat.viewmodel.AnswerEventListener reads it key by key).
     */
    constructor(
        msg_id: String?,
        conversation_id: String?,
        answer: String?,
        time: Int?,
        prompt_tokens: String?,
        completion_tokens: Int,
        reasoning_content: String?
    ) : this(
        msgId = msg_id,
        conversationId = conversation_id,
        answer = answer,
        time = time,
        promptTokens = prompt_tokens,
        completionTokens = completion_tokens,
        reasoningContent = reasoning_content,
    )

    /**
     * The Java form of the constructor with default arguments, as the decompiled Java calls it:
     * the 22 values in declaration order, then the default mask (a set bit takes that property's
     * default: "" for imagePath, 0 for completionTokens, null for the rest) and an unused marker.
     */
    constructor(
        msgId: String?,
        conversationId: String?,
        answer: String?,
        time: Int?,
        createTime: Long?,
        imagePath: String?,
        promptTokens: String?,
        completionTokens: Int,
        picDesc: String?,
        reasoningContent: String?,
        webOrganic: List<WebOrganic>?,
        audioUrl: String?,
        uploadImage: String?,
        resultImage: String?,
        styleId: Int?,
        generateStatus: String?,
        localImage: String?,
        logoOriginalRequest: String?,
        notice: String?,
        modelId: String?,
        fileName: String?,
        fileType: String?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        msgId = if (mask and 1 != 0) null else msgId,
        conversationId = if (mask and 2 != 0) null else conversationId,
        answer = if (mask and 4 != 0) null else answer,
        time = if (mask and 8 != 0) null else time,
        createTime = if (mask and 16 != 0) null else createTime,
        imagePath = if (mask and 32 != 0) "" else imagePath!!,
        promptTokens = if (mask and 64 != 0) null else promptTokens,
        completionTokens = if (mask and 128 != 0) 0 else completionTokens,
        picDesc = if (mask and 256 != 0) null else picDesc,
        reasoningContent = if (mask and 512 != 0) null else reasoningContent,
        webOrganic = if (mask and 1024 != 0) null else webOrganic,
        audioUrl = if (mask and 2048 != 0) null else audioUrl,
        uploadImage = if (mask and 4096 != 0) null else uploadImage,
        resultImage = if (mask and 8192 != 0) null else resultImage,
        styleId = if (mask and 16384 != 0) null else styleId,
        generateStatus = if (mask and 32768 != 0) null else generateStatus,
        localImage = if (mask and 65536 != 0) null else localImage,
        logoOriginalRequest = if (mask and 131072 != 0) null else logoOriginalRequest,
        notice = if (mask and 262144 != 0) null else notice,
        modelId = if (mask and 524288 != 0) null else modelId,
        fileName = if (mask and 1048576 != 0) null else fileName,
        fileType = if (mask and 2097152 != 0) null else fileType,
    )

    /**
     * The chat kind the answer was given in (the link chat marks its answers "65"). It sits outside
     * the constructor, so the parcel leaves it out; [copy] with chatType sets it on the copy.
     */
    @SerializedName("chat_type")
    var chatType: String? = null

    private constructor(parcel: Parcel) : this(
        msgId = parcel.readString(),
        conversationId = parcel.readString(),
        answer = parcel.readString(),
        time = if (parcel.readInt() != 0) parcel.readInt() else null,
        createTime = if (parcel.readInt() != 0) parcel.readLong() else null,
        imagePath = parcel.readString()!!,
        promptTokens = parcel.readString(),
        completionTokens = parcel.readInt(),
        picDesc = parcel.readString(),
        reasoningContent = parcel.readString(),
        webOrganic = if (parcel.readInt() != 0) {
            // The list is encoded as a flag, then a size, then each element. For example, flag 1,
            // size 2, then two WebOrganic records. An empty list comes back as an empty list,
            // while a missing list comes back as null.
            parcel.readInt().let { size ->
                ArrayList<WebOrganic>(size).apply {
                    repeat(size) {
                        add(WebOrganic.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        } else null,
        audioUrl = parcel.readString(),
        uploadImage = parcel.readString(),
        resultImage = parcel.readString(),
        styleId = if (parcel.readInt() != 0) parcel.readInt() else null,
        generateStatus = parcel.readString(),
        localImage = parcel.readString(),
        logoOriginalRequest = parcel.readString(),
        notice = parcel.readString(),
        modelId = parcel.readString(),
        fileName = parcel.readString(),
        fileType = parcel.readString()
    )

    // Falls back to picDesc when it holds a numeric status.
    fun resolvedGenerateStatus(): String? {
        // An explicit generateStatus wins. Otherwise picDesc counts only if it parses as an
        // integer: "2" gives "2", while "a cat" gives null.
        return generateStatus ?: picDesc?.takeIf { it.toIntOrNull() != null }
    }

    fun updateGenerateStatus(index: Int) {
        // Stores the index as a decimal string, such as 3 becoming "3". From then on it takes
        // precedence over picDesc in resolvedGenerateStatus.
        generateStatus = index.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgId)
        parcel.writeString(conversationId)
        parcel.writeString(answer)
        // Writes a 0 for null, or a 1 followed by the value. This matches the flag check in the
        // parcel constructor.
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(time!!)
        }
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        parcel.writeString(imagePath)
        parcel.writeString(promptTokens)
        parcel.writeInt(completionTokens)
        parcel.writeString(picDesc)
        parcel.writeString(reasoningContent)
        val organics = webOrganic
        if (organics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(organics.size)
            // Elements are written inline with the same flags. The constructor reads them back
            // through WebOrganic.CREATOR, so the two must stay in step.
            organics.forEach { organic ->
                organic.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(audioUrl)
        parcel.writeString(uploadImage)
        parcel.writeString(resultImage)
        if (styleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(styleId!!)
        }
        parcel.writeString(generateStatus)
        parcel.writeString(localImage)
        parcel.writeString(logoOriginalRequest)
        parcel.writeString(notice)
        parcel.writeString(modelId)
        parcel.writeString(fileName)
        parcel.writeString(fileType)
    }

    // Reports no special contents.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAnswerResponse> = Creator()

        /**
         * Uses localImage unless it is null or empty, then imagePath, then "" for a null response.
         * For example, localImage "" with imagePath "a.png" gives "a.png".
         */
        fun getLocalImageOrEmpty(response: GetAnswerResponse?): String {
            return response
                ?.localImage
                ?.takeIf { it.isNotEmpty() }
                ?: response?.imagePath
                ?: ""
        }
    }

    class Creator : Parcelable.Creator<GetAnswerResponse> {
        override fun createFromParcel(parcel: Parcel): GetAnswerResponse {
            return GetAnswerResponse(parcel)
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<GetAnswerResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/** A copy with a new message id and conversation id that is marked with chatType. */
fun GetAnswerResponse.copy(
    msgId: String?,
    conversationId: String?,
    chatType: String?
): GetAnswerResponse = copy(msgId = msgId, conversationId = conversationId).also {
    it.chatType = chatType
}
