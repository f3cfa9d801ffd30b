/*
 * Pairs a TrackModel with an optional ResourceEntityTrack, serialized by Gson under fixed keys.
 */
package app.chat.generate

import com.google.gson.annotations.SerializedName

data class TrackParams(
    @SerializedName("trackModel")
    val trackModel: TrackModel,
    @SerializedName("resourceEntityTrack")
    val resourceEntityTrack: ResourceEntityTrack?,
)
