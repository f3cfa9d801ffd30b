/*
 * Maps a list index to the mapper's result for that item.
 */
package aid.resultchat

class ListItemMapper2(
    private val mapper: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = mapper(items[index])
}
