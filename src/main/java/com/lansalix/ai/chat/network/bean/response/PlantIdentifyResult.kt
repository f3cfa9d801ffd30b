/*
 * Bundles one plant identification response: a request id, nested match, info, how, condition and
 * culture objects, and a list of images, which Gson parses from the annotated keys. writeToParcel
 * flattens all of it into one Parcel stream with no per-field markers. createFromParcel reads that
 * stream in exactly the same sequence, so the nested objects and the image list must keep matching
 * order on both sides.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Plant identification
 **/
data class PlantIdentifyResult(
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("nameData")
    val nameData: PlantMatch,
    @SerializedName("plantInfo")
    val info: PlantInfo,
    @SerializedName("plantHow")
    val how: PlantHow,
    @SerializedName("plantCondition")
    val care: PlantCare,
    @SerializedName("plantCulture")
    val culture: PlantCulture,
    @SerializedName("image_urls")
    val image: List<PlantImage>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        // Each nested object writes straight into the same dest, so its data sits between
        // requestId and the image count.
        nameData.writeToParcel(dest, flags)
        info.writeToParcel(dest, flags)
        how.writeToParcel(dest, flags)
        care.writeToParcel(dest, flags)
        culture.writeToParcel(dest, flags)
        // at the end write the list
        dest.writeInt(image.size)
        // The count written just above tells the reader how many images follow. For example, two
        // images give an int 2 followed by six strings, three per PlantImage.
        image.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlantIdentifyResult> {
            override fun createFromParcel(parcel: Parcel): PlantIdentifyResult {
                // The id is read first to keep parcel order, but its null check waits until
                // construction, after the whole stream has been read.
                val id = parcel.readString()
                val data = PlantMatch.CREATOR.createFromParcel(parcel)
                val info = PlantInfo.CREATOR.createFromParcel(parcel)
                val how = PlantHow.CREATOR.createFromParcel(parcel)
                val care = PlantCare.CREATOR.createFromParcel(parcel)
                val culture = PlantCulture.CREATOR.createFromParcel(parcel)
                // at the end read the list
                val size = parcel.readInt()
                // A count of 0 skips the loop and yields an empty list.
                val images = ArrayList<PlantImage>(size)
                for (i in 0 until size) {
                    images.add(PlantImage.CREATOR.createFromParcel(parcel))
                }
                return PlantIdentifyResult(
                    id!!,
                    data,
                    info,
                    how,
                    care,
                    culture,
                    images
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PlantIdentifyResult?>(size)
        }
    }
}
