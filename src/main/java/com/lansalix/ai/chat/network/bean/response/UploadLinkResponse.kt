/*
 * Describes an uploaded link or file returned by the server. Gson fills it from snake_case keys,
 * while time and analyticsSessionId use their property names as JSON keys. It is parcelled as
 * seven nullable strings plus a flagged optional int, so a null time survives the round trip.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UploadLinkResponse(
    @SerializedName("msg_id")
    val msgId: String? = null,
    @SerializedName("conversation_id")
    var conversationId: String? = null,
    @SerializedName("link_url")
    var linkUrl: String? = null,
    @SerializedName("link_title")
    var linkTitle: String? = null,
    val time: Int? = null,
    @SerializedName("filename")
    val fileName: String? = null,
    @SerializedName("filetype")
    val fileType: String? = null,
    val analyticsSessionId: String? = null
) : Parcelable {

    /**
     * The field order here is a contract with createFromParcel: four strings, then the time flag
     * block, then three strings. Any change must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgId)
        parcel.writeString(conversationId)
        parcel.writeString(linkUrl)
        parcel.writeString(linkTitle)
        // Presence flag (0 = null, 1 = value follows) before the optional int
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(time)
        }
        parcel.writeString(fileName)
        parcel.writeString(fileType)
        parcel.writeString(analyticsSessionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadLinkResponse> {
        override fun createFromParcel(parcel: Parcel): UploadLinkResponse {
            // The time argument reads the presence flag first and reads a second int only when the
            // flag is non-zero. For example, time = 42 was written as 1, 42 and comes back as 42,
            // while null was written as a lone 0 and comes back as null.
            return UploadLinkResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UploadLinkResponse?> {
            return arrayOfNulls(size)
        }
    }
}
