/*
 * The markdown block functions under the MarkdownBlocks name that their callers use.
 */
package app.chat.support

object MarkdownBlocks {

    /** Whether the markdown already shows the image at this URL (see containsImage). */
    @JvmStatic
    fun containsImageUrl(markdown: String?, imageUrl: String): Boolean = containsImage(markdown, imageUrl)
}
