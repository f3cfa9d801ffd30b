/*
 * Holds a titled link with a text snippet that Gson parses into all-nullable fields. It is
 * parcelled as three strings so the result can be passed between Android components.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WebOrganic(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("snippet")
    val snippet: String? = null
) : Parcelable {

    /**
     * Writes in the same order that createFromParcel reads; null values are written as null and
     * restored as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(snippet)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebOrganic> {
        /**
         * Reads by position, so these must stay aligned with writeToParcel; a null string comes
         * back as null, not as an empty string.
         */
        override fun createFromParcel(parcel: Parcel): WebOrganic {
            return WebOrganic(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebOrganic?> {
            return arrayOfNulls(size)
        }
    }
}
