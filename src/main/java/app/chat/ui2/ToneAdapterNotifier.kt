/*
 * Given two positions, asks the sheet's tone adapter to rebind the item at each, first i, then j.
 */
package app.chat.ui2

class ToneAdapterNotifier(
    private val owner: FunctionPickerSheet
) : Function2<Int, Int, Unit> {
    override fun invoke(i: Int, j: Int) {
        val itemChanged = owner.toneAdapter
        itemChanged.notifyItemChanged(i)
        val toneAdapter = owner.toneAdapter
        toneAdapter.notifyItemChanged(j)
    }
}
