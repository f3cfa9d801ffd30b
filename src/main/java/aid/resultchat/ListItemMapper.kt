/*
 * Maps an index to owner.apply of the item at that index. An index out of range throws.
 */
package aid.resultchat

class ListItemMapper(
    private val owner: FieldExtractorFunction,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = owner.invoke(items[index])
}
