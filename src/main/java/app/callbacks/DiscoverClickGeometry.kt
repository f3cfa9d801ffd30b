/*
 * Immutable value holding a click's position, size and scroll offset.
 */
package app.callbacks

data class DiscoverClickGeometry(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val scrollOffset: Float
)
