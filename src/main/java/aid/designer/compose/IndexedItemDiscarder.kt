/*
 * Reads the element at an index, throwing if out of range, and returns null.
 */
package aid.designer.compose

class IndexedItemDiscarder(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
