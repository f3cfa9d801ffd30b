/*
 * Holds a draft's text and optional selected photo, and compares by value over both fields so that
 * equal drafts match as set members and map keys.
 */
package app.chat.state

class ChatInput {
    var selectedPhoto: String? = null
    var input: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatInput) return false

        if (selectedPhoto != other.selectedPhoto) return false
        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        // A null photo hashes as 0, which keeps hashCode consistent with equals.
        var result = (selectedPhoto?.hashCode() ?: 0)
        result = 31 * result + input.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatInput(selectPhoto=$selectedPhoto, input=$input)"
    }
}
