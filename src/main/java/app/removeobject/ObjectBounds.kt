/*
 * Stores an integer rectangle as an x, y position plus width and height.
 */
package app.removeobject

data class ObjectBounds(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
