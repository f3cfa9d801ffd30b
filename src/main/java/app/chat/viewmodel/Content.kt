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
) {
    /** Just the answers, under the default title (as Option takes them). */
    constructor(answer: Array<String>) : this("1", answer)
}
