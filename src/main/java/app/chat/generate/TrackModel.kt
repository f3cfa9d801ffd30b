/*
 * Describes what a tracked generation belongs to, serialized by Gson under the annotated keys,
 * with ready-made presets for image, video and logo flows.
 */
package app.chat.generate

import com.google.gson.annotations.SerializedName

data class TrackModel(
    @SerializedName("aiModel")
    val aiModel : String,
    @SerializedName("chatType")
    val chatType : String,
    @SerializedName("category")
    val category : String? = null,
    @SerializedName("resTitle")
    val resTitle : String? = null
) {
    /**
     * Every preset leaves category and resTitle null, so only aiModel and chatType tell them
     * apart, and presets built from the same pair compare equal.
     */
    companion object{
        val imageEdit = TrackModel("image","image2image")
        val imageAgent = TrackModel("image","agent")
        val imageEdit2 = TrackModel("image","image2image")
        val textToVideo = TrackModel("video","text2video")
        val imageToVideo = TrackModel("video","image2video")
        val imageEdit3 = TrackModel("image","image2image")
        val imageToVideo2 = TrackModel("video","image2video")
        val imageEdit4 = TrackModel("image","image2image")
        val logoTextToImage = TrackModel("logo","text2image")
        val logoImageToImage = TrackModel("logo", "image2image")
        /** The AI filter (an image edit) and the photo animation (an image made into a video). */
        val FILTER = TrackModel("image", "image2image")
        val ANIMATE = TrackModel("video", "image2video")
    }
}
