/*
 * Gives every index a null content type, though indexing still throws when the index is out of
 * range.
 */
package app.ui.compose

private class LazyItemTypeProvider(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
