/*
 * Holds a named group of references from Gson and parcels it along with every nested reference.
 * Scalars go first, then a count followed by each reference, and createFromParcel reads back in
 * exactly that order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AidReferenceCategoryDto(
    @SerializedName("roomId") val roomId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("lans") val lans: String,
    @SerializedName("type") val type: Int,
    @SerializedName("uptime") val upTime: Int,
    @SerializedName("references") val references: List<AidReferenceDto>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AidReferenceCategoryDto> {
        override fun createFromParcel(parcel: Parcel): AidReferenceCategoryDto {
            val roomId = parcel.readInt()
            val name = parcel.readString()!!
            val lans = parcel.readString()!!
            val type = parcel.readInt()
            val uptime = parcel.readInt()
            // For example, a count of 2 means two AidReferenceDto records are read next.
            val size = parcel.readInt()
            val references = mutableListOf<AidReferenceDto>()
            repeat(size) {
                // Each nested read must consume exactly what AidReferenceDto.writeToParcel wrote,
                // or every later field shifts.
                references.add(AidReferenceDto.createFromParcel(parcel))
            }
            return AidReferenceCategoryDto(roomId, name, lans, type, uptime, references)
        }

        override fun newArray(size: Int): Array<AidReferenceCategoryDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(roomId)
        dest.writeString(name)
        dest.writeString(lans)
        dest.writeInt(type)
        dest.writeInt(upTime)
        // The count goes before the items so the reader knows when to stop; an empty list writes
        // just 0.
        dest.writeInt(references.size)
        references.forEach {
            it.writeToParcel(dest,flags)
        }
    }


}
