/*
 * Holds one reference item from Gson and parcels it, including its wah integer list. Fields are
 * written as referId, url, wah count and values, sort, upTime and type, and createFromParcel reads
 * them in that same order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AidReferenceDto(
    @SerializedName("referId") val referId: Int,
    @SerializedName("url") val url: String,
    @SerializedName("wah") val wah: List<Int>,
    @SerializedName("sort") val sort: Int,
    @SerializedName("uptime") val upTime: Int,
    @SerializedName("type") val type: Int,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AidReferenceDto> {
        override fun createFromParcel(parcel: Parcel): AidReferenceDto {
            val referId = parcel.readInt()
            val url = parcel.readString()!!
            // wah is stored as a length prefix followed by its values; for example, [3, 5] is
            // written as 2, 3, 5.
            val size = parcel.readInt()
            val wah = mutableListOf<Int>()
            repeat(size){
                wah.add(parcel.readInt())
            }
            val sort = parcel.readInt()
            val uptime = parcel.readInt()
            val type = parcel.readInt()
            return AidReferenceDto(
                referId,
                url,
                wah,
                sort,
                uptime,
                type
            )
        }

        override fun newArray(size: Int): Array<AidReferenceDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(referId)
        dest.writeString(url)
        // A wah list of any length round-trips; an empty list writes only the count 0 and reads
        // back as an empty list.
        dest.writeInt(wah.size)
        wah.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(sort)
        dest.writeInt(upTime)
        dest.writeInt(type)
    }


}
