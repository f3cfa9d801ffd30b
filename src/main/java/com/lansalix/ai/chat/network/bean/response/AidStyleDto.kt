/*
 * Holds one style entry from a Gson-parsed response, including two optional cover strings, and
 * round-trips it through a Parcel in constructor order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AidStyleDto(
    @SerializedName("styleId")
    val styleId: Int,
    @SerializedName("styleName")
    val styleName: String,
    @SerializedName("lans")
    val lans: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("uptime")
    val upTime: Int,
    @SerializedName("garden_cover")
    val gardenCover: String? = null,
    @SerializedName("pool_cover")
    val poolCover: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AidStyleDto> {
        override fun createFromParcel(parcel: Parcel): AidStyleDto {
            // Reads mirror writeToParcel field by field. The six required values are forced
            // non-null with !!, so a parcel holding null in one of them throws a
            // NullPointerException here.
            return AidStyleDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AidStyleDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(styleId)
        dest.writeString(styleName)
        dest.writeString(lans)
        dest.writeInt(type)
        dest.writeString(url)
        dest.writeInt(upTime)
        // writeString accepts null, so a missing cover is written as a null marker and comes back
        // as null from the plain readString calls in createFromParcel.
        dest.writeString(gardenCover)
        dest.writeString(poolCover)
    }
}
