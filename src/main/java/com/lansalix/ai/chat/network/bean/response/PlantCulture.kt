/*
 * Holds nine cultural and descriptive texts about a plant, which Gson fills from JSON. It is also
 * parcelled so it can be handed between screens or stored in a Bundle. Because a parcel has no
 * field names, writeToParcel and CREATOR agree only by position. The ninth string written must be
 * the ninth read, so any field change must edit both the same way.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Several property names are shorter than their keys (artistic for ArtisticValue, economic for
 * EconomicValue), so search by the SerializedName value when matching JSON.
 */
data class PlantCulture (
    @SerializedName("Poem")
    val poem: String,
    @SerializedName("Symbolism")
    val symbolism: String,
    @SerializedName("GardenUse")
    val gardenUse: String,
    @SerializedName("NameStory")
    val nameStory: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("ArtisticValue")
    val artistic: String,
    @SerializedName("EconomicValue")
    val economic: String,
    @SerializedName("InterestingFacts")
    val interestingFacts: String,
    @SerializedName("EnvironmentalProtectionValue")
    val environmentalProtection: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlantCulture> {
            // The nine reads follow poem through environmentalProtection as written below; a null
            // string in the parcel fails at its !!.
            override fun createFromParcel(parcel: Parcel) = PlantCulture(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PlantCulture>(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(poem)
            writeString(symbolism)
            writeString(gardenUse)
            writeString(nameStory)
            writeString(description)
            writeString(artistic)
            writeString(economic)
            writeString(interestingFacts)
            writeString(environmentalProtection)
        }
    }

}
