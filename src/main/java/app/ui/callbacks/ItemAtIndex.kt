/*
 * Maps any valid index of the held list to null.
 */
package app.ui.callbacks

class ItemAtIndex(
    private val items: List<Any>,
) : (Int) -> Any? {
    // Reads the item (failing on a bad index) but always yields no content type.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
