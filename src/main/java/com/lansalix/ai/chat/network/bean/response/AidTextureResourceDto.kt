/*
 * Holds one style entry from a Gson-parsed response and copies it through an Android Parcel as six
 * fields in fixed order. It writes no size or marker of its own, so AidTextureCategoryDto reads a
 * run of these back-to-back.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AidTextureResourceDto(
    @SerializedName("styleId") val styleId: Int,
    @SerializedName("styleName") val styleName: String,
    @SerializedName("lans") val lans: String,
    @SerializedName("type") val type: Int,
    @SerializedName("url") val url: String,
    @SerializedName("uptime") val upTime: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The field order here is int, string, string, int, string, int, and createFromParcel must
     * read in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(styleId)
        dest.writeString(styleName)
        dest.writeString(lans)
        dest.writeInt(type)
        dest.writeString(url)
        dest.writeInt(upTime)
    }

    companion object CREATOR : @Suppress("unused") Parcelable.Creator<AidTextureResourceDto> {
        override fun createFromParcel(parcel: Parcel): AidTextureResourceDto {
            // Named arguments are evaluated in source order, so the reads match the writes; any
            // null string makes !! throw.
            return AidTextureResourceDto(
                styleId = parcel.readInt(),
                styleName = parcel.readString()!!,
                lans = parcel.readString()!!,
                type = parcel.readInt(),
                url = parcel.readString()!!,
                upTime = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AidTextureResourceDto?> = arrayOfNulls(size)
    }
}
