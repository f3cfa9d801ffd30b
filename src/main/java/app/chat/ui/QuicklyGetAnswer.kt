package app.chat.ui

/**
 * titleRes is a string resource id passed to setText, while emoji is set as literal text.
 */
data class QuickAnswerItem(
    val emoji: String,
    val titleRes: Int,
    val isImage: Boolean
)
