/*
 * Function object mapping a list position to the ItemKindMapper result for the item stored there.
 */
package app.ui.compose

class ActionButtonsState(
    val outer: ItemKindMapper,
    private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val itemId = items[index]
        return outer.invoke(itemId)
    }
}
