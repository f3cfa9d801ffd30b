/*
 * Gson-mapped tracking record; the two-argument constructor sets category to "designer".
 */
package app.chat.generate

import com.google.gson.annotations.SerializedName

data class ResourceEntityTrack(
    @SerializedName("title")
    val title: String,
    @SerializedName("category")
    val category: String?,
    @SerializedName("resTitle")
    val resTitle: String?
) {
    constructor(title: String, resTitle: String?) : this(title, "designer", resTitle)
}
