/*
 * Listener for a tap on one item of a list, told the item's adapter position. FilterDetailAdapter
 * takes one (the AI filter list passes none).
 */
package listeners

fun interface ItemListener {
    fun onItemClick(position: Int)
}
