/*
 * Always returns null; the list read throws for out-of-range indexes.
 */
package app.dorratra.template

class EmptyItemKeyLambda(
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
