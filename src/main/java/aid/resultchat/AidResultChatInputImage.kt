package aid.resultchat

import com.google.gson.annotations.SerializedName
import content.catalog.MediaResource

/**
 * Input image for the result chat.
 */
data class ChatInputImage(
    @SerializedName("image") val image: MediaResource,
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("isReferImage") val isReferImage: Boolean,
)
