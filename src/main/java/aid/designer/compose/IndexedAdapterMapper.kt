/*
 * Maps a list index to FileNameSelector's result for the element there.
 */
package aid.designer.compose

class IndexedAdapterMapper(
    private val adapter: FileNameSelector,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = adapter.invoke(items[index])
}
