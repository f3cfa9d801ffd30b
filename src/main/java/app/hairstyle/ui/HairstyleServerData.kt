/*
 * Holds the female and male hairstyle lists and returns the stored hashCode string as its
 * HashableCache hash.
 */
package app.hairstyle.ui

import app.network.HashableCache
import com.google.gson.annotations.SerializedName

data class HairstyleServerData(
    @SerializedName("female")
    val female: List<HairStyle> = emptyList(),
    @SerializedName("male")
    val male: List<HairStyle> = female,
    @SerializedName("hashCode")
    override var hashCode: String = ""
) : HashableCache
