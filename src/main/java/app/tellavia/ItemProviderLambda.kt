/*
 * Maps a list position to whatever the delegate returns for the item at that position.
 */
package app.tellavia

class ItemProviderLambda(
    private val delegate: ItemFieldSelector,
    private val items: ArrayList<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return delegate(items[index])
    }
}
