/*
 * Maps a list index to a key computed from that item.
 */
package app.removeobject

class ItemSelector(
    val key: (RemoveObjectItem) -> Any,
    val items: List<RemoveObjectItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
