/*
 * Carries a plant description that Gson fills from capitalized JSON keys, and lets it travel in an
 * Android Parcel. writeToParcel writes the eight strings and then the two nested objects, and
 * CREATOR reads them back in that same sequence to rebuild the instance.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlantInfo(
    @SerializedName("Name") val name: String,
    @SerializedName("Lifespan") val lifespan: String,
    @SerializedName("Toxicity") val toxicity: String,
    @SerializedName("WeedOrNot") val weedOrNot: String,
    @SerializedName("AlsoKnownAs") val akaName: String,
    @SerializedName("Invasiveness") val invasiveness: String,
    @SerializedName("PlantType") val plantType: String,
    @SerializedName("PlantingTime") val plantingTime: String,
    @SerializedName("Characteristics") val characteristics: Characteristics,
    @SerializedName("ScientificClassification") val scientificClassification: ScientificClassification
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lifespan)
        parcel.writeString(toxicity)
        parcel.writeString(weedOrNot)
        parcel.writeString(akaName)
        parcel.writeString(invasiveness)
        parcel.writeString(plantType)
        parcel.writeString(plantingTime)
        // The nested objects write their fields inline into this same parcel, not as separate
        // Parcelables, so the reader must call their CREATORs directly, in this order.
        characteristics.writeToParcel(parcel, flags)
        scientificClassification.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlantInfo> {
        override fun createFromParcel(parcel: Parcel): PlantInfo {
            // Arguments are read by position, so reordering fields here or in writeToParcel shifts
            // every later value; each !! throws if a null string is read.
            return PlantInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Characteristics.CREATOR.createFromParcel(parcel),
                ScientificClassification.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PlantInfo?> = arrayOfNulls(size)
    }
}
