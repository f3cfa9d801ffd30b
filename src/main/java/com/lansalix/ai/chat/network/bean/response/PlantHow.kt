/*
 * Carries six care instructions for a plant, which Gson parses and Android components pass to each
 * other as a Parcel. The fields are written as six consecutive strings, and CREATOR reads them
 * back by position, so both lists must stay in the same order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "difficulty" fills the property difficult, and the parcel stores it third, between
 * pruning and fertilizer.
 */
data class PlantHow(
    @SerializedName("water")
    val water: String,
    @SerializedName("pruning")
    val pruning: String,
    @SerializedName("difficulty")
    val difficult: String,
    @SerializedName("fertilizer")
    val fertilizer: String,
    @SerializedName("maintenance")
    val maintenance: String,
    @SerializedName("propagation")
    val propagation: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(water)
        dest.writeString(pruning)
        dest.writeString(difficult)
        dest.writeString(fertilizer)
        dest.writeString(maintenance)
        dest.writeString(propagation)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlantHow> {
            // A null among the six strings throws at its !! and no PlantHow is returned.
            override fun createFromParcel(parcel: Parcel) = PlantHow(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PlantHow?>(size)
        }
    }


}
