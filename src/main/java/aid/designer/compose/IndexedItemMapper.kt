/*
 * Maps a list position to the key computed from that item.
 */
package aid.designer.compose

class IndexedItemMapper(private val keyOf: (Any?) -> Any, private val items: List<Any>) : (Int) -> Any {

    override fun invoke(index: Int): Any = items[index].let {
        keyOf(it)
    }
}
