/*
 * Gson model pairing a hashcode string with a filterList string, both defaulting to empty.
 */
package app.filter

import com.google.gson.annotations.SerializedName

data class FilterServerBean(
        @SerializedName("hashcode")
        val hashcode:String="",
        @SerializedName("filterList")
        val filterList:String=""
)
