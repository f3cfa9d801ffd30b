/*
 * A message part is text, an image with alt text and url, or a typed button, and each carries
 * content.
 */
package aid.resultchat

sealed interface MessageContent {
    val content: String

    data class Text(override val content: String) : MessageContent

    data class Image(val alt: String, val url: String, override val content: String) : MessageContent

    data class Button(val type: Int, override val content: String) : MessageContent

}
