/*
 * Turns a lazy list index into a key by mapping the item at that index.
 */
package app.ui.compose

private class LazyItemKeyMapper(
    private val keyMapper: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any = keyMapper(items[index])
}
