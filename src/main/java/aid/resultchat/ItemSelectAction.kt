/*
 * Binds one result item to a callback, so a no-argument click handler can pass that item along.
 */
package aid.resultchat

class ItemSelectAction(
    private val action: (ResultFeatureItem) -> Unit,
    private val item: ResultFeatureItem,
) : Function0<Unit> {
    override fun invoke() {
        action(item)
    }
}
