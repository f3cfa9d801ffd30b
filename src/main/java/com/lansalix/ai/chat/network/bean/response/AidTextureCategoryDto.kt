/*
 * Holds one category entry from a JSON response that Gson maps by key, with its list of
 * AidTextureResourceDto entries, and lets the whole tree pass through an Android Parcel.
 * writeToParcel and CREATOR must write and read the same fields in the same fixed order, with
 * nested entries handled by the resource class's own methods.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AidTextureCategoryDto(
    @SerializedName("sectionId") val sectionId: Int,
    @SerializedName("sectionName") val sectionName: String,
    @SerializedName("lans") val lans: String,
    @SerializedName("sort") val sort: Int,
    @SerializedName("uptime") val upTime: Int,
    @SerializedName("styles") val styles: List<AidTextureResourceDto>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sectionId)
        dest.writeString(sectionName)
        dest.writeString(lans)
        dest.writeInt(sort)
        dest.writeInt(upTime)
        // The list size goes before the entries so createFromParcel knows how many to read; an
        // empty list writes only a 0.
        dest.writeInt(styles.size)
        styles.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : @Suppress("unused") Parcelable.Creator<AidTextureCategoryDto> {
        override fun createFromParcel(parcel: Parcel): AidTextureCategoryDto {
            val sectionId = parcel.readInt()
            // Reads must mirror writeToParcel field for field; a null string here makes !! throw
            // NullPointerException.
            val sectionName = parcel.readString()!!
            val lans = parcel.readString()!!
            val sort = parcel.readInt()
            val upTime = parcel.readInt()
            val stylesSize = parcel.readInt()
            val styles = ArrayList<AidTextureResourceDto>(stylesSize)
            // Each entry's creator reads exactly the six fields its writeToParcel wrote, so a size
            // of 3 reads three consecutive blocks.
            repeat(stylesSize) { styles.add(AidTextureResourceDto.CREATOR.createFromParcel(parcel)) }
            return AidTextureCategoryDto(sectionId, sectionName, lans, sort, upTime, styles)
        }

        override fun newArray(size: Int): Array<AidTextureCategoryDto?> = arrayOfNulls(size)
    }
}
