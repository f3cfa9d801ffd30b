/*
 * Gson-mapped feedback content entry with a title and answer strings.
 */
package chat.viewmodel

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("title") val title: String = "1",
    @SerializedName("answer") val answer: Array<String>,
)
