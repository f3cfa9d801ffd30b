/*
 * Holds an image's width and height as whole numbers.
 */
package app.chat.support

data class ImageLayout(
    val width: Int,
    val height: Int
)
