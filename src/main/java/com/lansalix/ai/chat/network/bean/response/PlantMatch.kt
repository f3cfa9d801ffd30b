/*
 * Describes one plant match that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel writes the five strings, two ints and a double in a fixed order,
 * and Creator reads them back in that same order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlantMatch(
    @SerializedName("name")
    val name: String,
    @SerializedName("BotanicalName")
    val botanicalName: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("feature")
    val feature: String,
    @SerializedName("HealthState")
    val healthState: String,
    @SerializedName("url_source")
    val urlSource: Int,
    @SerializedName("source")
    val source: Int,
    @SerializedName("match_time")
    val matchTime: Double
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up the
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlantMatch> = Creator()
    }

    class Creator : Parcelable.Creator<PlantMatch> {
        /**
         * Reads values in exactly the order writeToParcel wrote them; reordering either side
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = PlantMatch(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<PlantMatch>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(botanicalName)
        out.writeString(imageUrl)
        out.writeString(feature)
        out.writeString(healthState)
        out.writeInt(urlSource)
        out.writeInt(source)
        out.writeDouble(matchTime)
    }
}
