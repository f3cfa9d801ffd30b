/*
 * Carries eight plant-care text fields that Gson fills from JSON, and lets them pass between
 * Android components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * CREATOR reads them back by position in that same order. The two sequences must therefore stay
 * aligned: adding, removing or reordering a field means editing both.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix styles ("Container", "Hardiness_zones", "PestsAndDiseases"), so each
 * SerializedName must match its key exactly.
 */
data class PlantCare (
    @SerializedName("soil")
    val soil: String,
    @SerializedName("sunlight")
    val sunlight: String,
    @SerializedName("Container")
    val container: String,
    @SerializedName("repotting")
    val repotting: String,
    @SerializedName("temperature")
    val temperature: String,
    @SerializedName("QuiescentStage")
    val quiescentStage: String,
    @SerializedName("Hardiness_zones")
    val hardinessZones: String,
    @SerializedName("PestsAndDiseases")
    val pestsAndDiseases: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlantCare> {
            // Every readString is forced non-null with !!, so a null written for any field throws
            // here rather than yielding a PlantCare.
            override fun createFromParcel(parcel: Parcel) = PlantCare(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PlantCare>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(soil)
            writeString(sunlight)
            writeString(container)
            writeString(repotting)
            writeString(temperature)
            writeString(quiescentStage)
            writeString(hardinessZones)
            writeString(pestsAndDiseases)
        }
    }

}
