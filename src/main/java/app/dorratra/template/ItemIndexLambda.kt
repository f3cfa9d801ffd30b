/*
 * Maps a list index to owner.b applied to that item; bad indexes throw.
 */
package app.dorratra.template

class ItemIndexLambda(
    private val owner: AidResultLocalImageResult,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return owner.b(item)
    }
}
