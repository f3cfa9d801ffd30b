/*
 * Handles a click from a ChoiceAdapter row by recording it as selected, passing it to the
 * ChoiceSheet's listener, then dismissing the sheet.
 */
package app.chat.ui2

class ItemSelectionForwarder(
    private val holder: ChoiceSheet.ChoiceAdapter,
    private val picker: ChoiceSheet
) : ChoiceSheet.ChoiceAdapter.ItemClickListener {
    override fun onItemClicked(position: Int, name: String) {
        holder.selectedIndex = position
        picker.listener?.onItemClicked(position, name)
        picker.dismiss()
    }
}
