/*
 * Holds a plant's diagnosed problems, cause, severity and health state as strings from JSON, and
 * round-trips them through an Android Parcel. writeToParcel emits the four fields in declaration
 * order, and CREATOR reads them back by position. The two must keep the same order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlantDiagnosisData(
    @SerializedName("problems")
    val problems: String,
    @SerializedName("cause")
    val cause: String,
    @SerializedName("severity")
    val severity: String,
    @SerializedName("HealthState")
    val healthState: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlantDiagnosisData> {
            // The reads match the write order of problems, cause, severity and healthState; a null
            // at any slot throws at its !!.
            override fun createFromParcel(parcel: Parcel) = PlantDiagnosisData(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PlantDiagnosisData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(problems)
            writeString(cause)
            writeString(severity)
            writeString(healthState)
        }
    }

}
