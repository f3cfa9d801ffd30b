/*
 * Maps a list index to owner applied to that item; bad indexes throw.
 */
package app.dorratra.template

class ItemIndexLambda(
    private val owner: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return owner(item)
    }
}
