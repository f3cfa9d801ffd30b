/*
 * Gives every lazy list index the same null content type.
 */
package app.removeobject

class ItemLookup(
    val items: List<RemoveObjectItem>,
) : (Int) -> Any? {
    // all items share the same content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
