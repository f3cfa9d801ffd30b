/*
 * Picked or captured image location with its width and height in pixels.
 */
package app.selectphoto

data class SelectPhoto(
    val path: String,
    val width: Int,
    val height: Int
)
