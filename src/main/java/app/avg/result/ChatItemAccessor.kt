/*
 * Reads the element at the given index, casting the list to ArrayList unless kind is 0; an index
 * out of range throws IndexOutOfBoundsException.
 */
package app.avg.result

class ChatItemAccessor(private val items: List<Any>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val itemIndex = (index as Number).toInt()
        when (kind) {
            0 -> items[itemIndex]
            else -> (items as ArrayList<*>).get(itemIndex)
        }
        return null
    }
}
