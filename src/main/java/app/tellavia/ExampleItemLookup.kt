/*
 * Content-type lookup for example drawables. It still indexes items, so a bad index throws.
 */
package app.tellavia

class ExampleItemLookup(val items: List<Int>) : Function1<Int, Any?> {
    // Content type for the item at [index]; no type is set.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
