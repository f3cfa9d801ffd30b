/*
 * Carries a list of reference entries plus a hash string from a Gson-parsed response, and flattens
 * both into an Android Parcel so the object can travel between components. writeToParcel emits a
 * count, each entry, then the hash, and createFromParcel must read them back in exactly that
 * order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.network.HashableCache

data class AidReferenceSampleResponseDto(
    @SerializedName("resources")
    val resources: List<AidReferenceDto>,
    @SerializedName("hashCode")
    override val hashCode: String
) : Parcelable, HashableCache {
    companion object CREATOR : Parcelable.Creator<AidReferenceSampleResponseDto> {
        override fun createFromParcel(parcel: Parcel): AidReferenceSampleResponseDto {
            return AidReferenceSampleResponseDto(
                ArrayList<AidReferenceDto>().apply {
                    // The size written first tells how many entries follow, and a count of 0
                    // yields an empty list.
                    val count = parcel.readInt()
                    for (index in 0 until count) {
                        add(AidReferenceDto.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AidReferenceSampleResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resources.size)
        resources.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(hashCode)
    }
}
