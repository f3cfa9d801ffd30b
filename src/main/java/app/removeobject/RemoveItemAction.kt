/*
 * Callable that reports its item's id to the removal callback.
 */
package app.removeobject

class RemoveItemAction(
    val onRemove: (Int) -> Unit,
    val item: RemoveObjectItem,
) : () -> Unit {
    override fun invoke() {
        onRemove(item.id)
    }
}
