/*
 * Integer x and y of a long-press touch, compared by value.
 */
package aid.resultchat

data class LongPressTouchPosition(
    val x: Int,
    val y: Int,
)
