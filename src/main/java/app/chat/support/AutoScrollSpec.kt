/*
 * What SceneAdapter needs to scroll a list on every animator frame: the list, the speed in pixels
 * per second and the direction it moves the content in.
 */
package app.chat.support

import androidx.recyclerview.widget.RecyclerView

class AutoScrollSpec(
    @JvmField val recyclerView: RecyclerView,
    @JvmField val speed: Float,
    @JvmField val direction: Direction,
) {
    /** The order is the one SceneAdapter reads by ordinal: -x, +x, -y, +y. */
    enum class Direction {
        LEFT,
        RIGHT,
        UP,
        DOWN,
    }
}
