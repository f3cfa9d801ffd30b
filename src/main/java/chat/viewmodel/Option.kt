/*
 * A Gson-mapped option with a title and an answer array; equality, hashing and text all use the
 * array's contents rather than its identity.
 */
package chat.viewmodel

import com.google.gson.annotations.SerializedName

class Option (
    @SerializedName("answer") val answer: Array<String>
) {
    /**
     * Starts as "1" and takes part in equals and hashCode alongside the answer contents.
     */
    @SerializedName("title")
    val title = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Option) return false

        if (title != other.title) return false
        // Arrays are compared by content
        if (!answer.contentEquals(other.answer)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Uses contentHashCode to match the contentEquals check in equals, so options that compare
        // equal also hash alike.
        result = 31 * result + answer.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Option(title=$title, answer=${answer.contentToString()})"
    }
}
