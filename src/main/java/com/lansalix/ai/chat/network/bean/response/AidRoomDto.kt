/*
 * Describes one room as parsed by Gson, with an optional list of style ids, and round-trips it
 * through a Parcel. Fields are written and read in constructor order, so any reordering in one
 * method must be mirrored in the other or values land in the wrong fields.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AidRoomDto(
    @SerializedName("roomId")
    val roomId: Int,
    @SerializedName("roomName")
    val roomName: String,
    @SerializedName("lans")
    val lans: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("uptime")
    val upTime: Int,
    @SerializedName("styleIds")
    val styleIds: List<Int>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AidRoomDto> {
        override fun createFromParcel(parcel: Parcel): AidRoomDto {
            return AidRoomDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    // Null and empty stay distinct after a round trip: null writes only the 0
                    // marker, while an empty list writes 1 and then a size of 0.
                    null
                } else {
                    ArrayList<Int>().apply {
                        val count = parcel.readInt()
                        for (index in 0 until count) {
                            add(parcel.readInt())
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AidRoomDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(roomId)
        dest.writeString(roomName)
        dest.writeString(lans)
        dest.writeInt(type)
        dest.writeInt(upTime)
        // A leading 0 marks a null list, 1 a present one
        if (styleIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements, so a list [3, 7] is written as 1, 2, 3, 7.
            dest.writeInt(styleIds.size)
            styleIds.forEach {
                dest.writeInt(it)
            }
        }
    }
}
