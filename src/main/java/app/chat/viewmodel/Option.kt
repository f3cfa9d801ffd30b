/*
 * Gson-mapped title and answer pair; the one-argument constructor always sets title to "1".
 */
package app.chat.viewmodel

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("title") private val title: String,
    @SerializedName("answer") private val answer: Array<String>,
) {
    constructor(answer: Array<String>) : this("1", answer)
}
