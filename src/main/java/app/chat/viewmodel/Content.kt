/*
 * Gson model holding a title and an array of answer strings.
 */
package app.chat.viewmodel

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("title")
    val title: String = "1",
    @SerializedName("answer")
    val answer: Array<String>
)
