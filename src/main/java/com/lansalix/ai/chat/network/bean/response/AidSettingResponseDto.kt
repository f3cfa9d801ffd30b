/*
 * Bundles the rooms, hues and styles lists with a hash string from a Gson-parsed settings response
 * and round-trips them through a Parcel. Each list is written as its size followed by its
 * elements, with each element delegating to its own writeToParcel, and the hash comes last.
 * createFromParcel reads rooms, hues, styles and the hash back in that same sequence, because a
 * Parcel has no field markers.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.network.HashableCache

data class AidSettingResponseDto(
    @SerializedName("rooms")
    val rooms: List<AidRoomDto>,
    @SerializedName("hues")
    val hues: List<AidHueDto>,
    @SerializedName("styles")
    val styles: List<AidStyleDto>,
    @SerializedName("hashCode")
    override val hashCode: String
) : Parcelable, HashableCache {
    companion object CREATOR : Parcelable.Creator<AidSettingResponseDto> {
        override fun createFromParcel(parcel: Parcel): AidSettingResponseDto {
            return AidSettingResponseDto(
                ArrayList<AidRoomDto>().apply {
                    val count = parcel.readInt()
                    for (index in 0 until count) {
                        // Each nested creator consumes exactly the values its own writeToParcel
                        // produced, which leaves the parcel at the next room or at the hues count.
                        add(AidRoomDto.createFromParcel(parcel))
                    }
                },
                ArrayList<AidHueDto>().apply {
                    val count = parcel.readInt()
                    for (index in 0 until count) {
                        add(AidHueDto.CREATOR.createFromParcel(parcel))
                    }
                },
                ArrayList<AidStyleDto>().apply {
                    val count = parcel.readInt()
                    for (index in 0 until count) {
                        add(AidStyleDto.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AidSettingResponseDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rooms.size)
        rooms.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(hues.size)
        hues.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(styles.size)
        styles.forEach {
            it.writeToParcel(dest, flags)
        }
        // This is written after all three lists, so it is read only once every list has been fully
        // consumed.
        dest.writeString(hashCode)
    }
}
