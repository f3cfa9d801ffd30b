/*
 * Holds one hue entry parsed by Gson and lets it travel between Android components through Parcel.
 * writeToParcel and createFromParcel must use the same field order, since a Parcel stores values
 * by position with no names.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AidHueDto(
    @SerializedName("hueId") val hueId: Int,
    @SerializedName("hueName") val hueName: String,
    @SerializedName("lans") val lans: String,
    @SerializedName("type") val type: Int,
    @SerializedName("url") val url: String,
    @SerializedName("uptime") val upTime: Int,
):Parcelable{
    override fun describeContents(): Int {
        // No file descriptors are written, so the content flags are 0.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hueId)
        dest.writeString(hueName)
        dest.writeString(lans)
        dest.writeInt(type)
        dest.writeString(url)
        dest.writeInt(upTime)
    }
    companion object CREATOR : Parcelable.Creator<AidHueDto> {
        override fun createFromParcel(parcel: Parcel): AidHueDto {
            val hueId = parcel.readInt()
            // Strings come back non-null because writeToParcel only writes the non-null
            // properties; the assertion throws otherwise.
            val hueName = parcel.readString()!!
            val lans = parcel.readString()!!
            val type = parcel.readInt()
            val url = parcel.readString()!!
            val upTime = parcel.readInt()
            return AidHueDto(hueId,hueName,lans,type,url,upTime)
        }

        override fun newArray(size: Int): Array<AidHueDto?> {
            return arrayOfNulls(size)
        }
    }
}
