/*
 * Describes one plant image with an optional source and required full-size and thumbnail URLs.
 * Gson parses it, and it is stored in a Parcel as three strings in declaration order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Plant Image
 **/
data class PlantImage(
    @SerializedName("source")
    val source: String?,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source)
        dest.writeString(imageUrl)
        dest.writeString(thumbnailUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlantImage> {
            // A null source is passed through as null, while a null imageUrl or thumbnailUrl
            // throws at the !!.
            override fun createFromParcel(parcel: Parcel): PlantImage = PlantImage(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PlantImage?>(size)
        }
    }
}
