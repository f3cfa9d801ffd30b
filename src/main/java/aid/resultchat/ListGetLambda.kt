/*
 * Reads items[index], which throws for a bad index, and returns null for any valid one.
 */
package aid.resultchat

class ListGetLambda(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        this.items[index]
        return null
    }
}
