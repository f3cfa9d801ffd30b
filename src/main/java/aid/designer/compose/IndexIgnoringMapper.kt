/*
 * Always returns null, but indexing still throws for an out-of-range position.
 */
package aid.designer.compose

class IndexIgnoringMapper(private val items: List<Any>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = items[index].let {
        null
    }
}
