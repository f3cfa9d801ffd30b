/*
 * Holds a five-rank taxonomy that Gson parses from capitalised JSON keys, with "Class" stored in
 * className. It also flattens the taxonomy into a Parcel as five strings so it can be passed
 * between Android components.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScientificClassification(
    @SerializedName("Class")
    val className: String,
    @SerializedName("Genus")
    val genus: String,
    @SerializedName("Order")
    val order: String,
    @SerializedName("Family")
    val family: String,
    @SerializedName("Phylum")
    val phylum: String
) : Parcelable {

    /**
     * Strings are written in declaration order, and createFromParcel reads them back by position,
     * so reordering either side silently swaps the ranks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(className)
        parcel.writeString(genus)
        parcel.writeString(order)
        parcel.writeString(family)
        parcel.writeString(phylum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScientificClassification> {
        override fun createFromParcel(parcel: Parcel): ScientificClassification {
            // Each !! throws NullPointerException if a null string is read back from the parcel.
            return ScientificClassification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ScientificClassification?> {
            return arrayOfNulls(size)
        }
    }

}
