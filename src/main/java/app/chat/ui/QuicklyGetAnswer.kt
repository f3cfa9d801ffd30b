package app.chat.ui

/**
 * title is a string resource id passed to setText, while emoji is set as literal text.
 */
data class QuicklyGetAnswer(
    val emoji: String,
    val title: Int,
    val isImage: Boolean
)
