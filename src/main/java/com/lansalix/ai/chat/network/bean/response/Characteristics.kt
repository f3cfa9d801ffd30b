/*
 * Holds one plant's descriptive traits as text, read from JSON through Gson key names and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel work as a pair on
 * the same eight strings, so the parcel is only read correctly when both keep the same field
 * order.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Characteristics(
    @SerializedName("Spread")
    val spread: String,
    @SerializedName("BloomTime")
    val bloomTime: String,
    @SerializedName("LeafColor")
    val leafColor: String,
    @SerializedName("FlowerSize")
    val flowerSize: String,
    @SerializedName("FruitColor")
    val fruitColor: String,
    @SerializedName("FlowerColor")
    val flowerColor: String,
    @SerializedName("HarvestTime")
    val harvestTime: String,
    @SerializedName("PlantHeight")
    val plantHeight: String
) : Parcelable {

    /**
     * Writes the fields in constructor order, so createFromParcel can rebuild them by position.
     * Adding or reordering a field means changing both methods the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(spread)
        dest.writeString(bloomTime)
        dest.writeString(leafColor)
        dest.writeString(flowerSize)
        dest.writeString(fruitColor)
        dest.writeString(flowerColor)
        dest.writeString(harvestTime)
        dest.writeString(plantHeight)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<Characteristics> {
        /**
         * Reads the strings in the same order they were written. Each read uses !!, so a null
         * string in the parcel throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): Characteristics {
            return Characteristics(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Characteristics?> {
            return arrayOfNulls(size)
        }
    }
}
