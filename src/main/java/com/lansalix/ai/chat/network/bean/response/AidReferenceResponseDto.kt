/*
 * Wraps the reference category list together with a hashCode string, exposed through
 * HashableCache, and parcels both. The category count and the categories go first, then hashCode,
 * and createFromParcel reads them back in the same order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import app.network.HashableCache
import com.google.gson.annotations.SerializedName

data class AidReferenceResponseDto(
    @SerializedName("resources") val resources: List<AidReferenceCategoryDto>,
    @SerializedName("hashCode") override val hashCode: String,
):HashableCache, Parcelable {
    companion object CREATOR : Parcelable.Creator<AidReferenceResponseDto> {
        override fun createFromParcel(parcel: Parcel): AidReferenceResponseDto {
            val size = parcel.readInt()
            val listResources = mutableListOf<AidReferenceCategoryDto>()
            repeat(size){
                listResources.add(AidReferenceCategoryDto.createFromParcel(parcel))
            }
            // hashCode is read last because writeToParcel writes it after all categories.
            val hashCode = parcel.readString()!!
            return AidReferenceResponseDto(listResources,hashCode)
        }

        override fun newArray(size: Int): Array<AidReferenceResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resources.size)
        resources.forEach {
            it.writeToParcel(dest,flags)
        }
        dest.writeString(hashCode)
    }
}
