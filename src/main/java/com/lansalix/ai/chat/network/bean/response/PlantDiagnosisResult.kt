/*
 * Holds the three text sections of a plant diagnosis, which Gson fills from the annotated JSON
 * keys, and stores them in a Parcel so the result can move between Android components.
 * writeToParcel and CREATOR must keep the same order: treatment, prevention, careTips.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Plant Diagnosis
 **/
data class PlantDiagnosisResult(
    @SerializedName("treatment")
    val treatment: String,
    @SerializedName("prevention")
    val prevention: String,
    @SerializedName("careTips")
    val careTips: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(treatment)
        dest.writeString(prevention)
        dest.writeString(careTips)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlantDiagnosisResult> {
            // Reads the strings back in the order writeToParcel wrote them. A null string in the
            // parcel makes the !! throw NullPointerException before the object is built.
            override fun createFromParcel(parcel: Parcel): PlantDiagnosisResult =
                PlantDiagnosisResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<PlantDiagnosisResult?>(size)
        }
    }
}
