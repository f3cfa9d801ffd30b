package app.chat.ui

class PositionClickListener(
    private val first: Any,
    private val second: Any,
    private val position: Int,
    private val mode: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // Mode 0 expects a ToneAdapter and a ToneType. Any other mode expects a
        // HistoryFilterItem and a HistoryFilterAdapter.
        if (mode == 0) {
            first as ToneAdapter
            second as ToneType
            // Index of the currently selected tone, 0 if none matches
            var oldIndex = 0
            for (index in 0 until first.tones.size) {
                // Reference equality, so an equal but distinct tone object is not matched.
                if (first.tones[index] === first.selectedTone) {
                    oldIndex = index
                    break
                }
            }
            first.selectedTone = second
            first.onToneSelected?.invoke(oldIndex, position)
            return
        }
        first as HistoryFilterItem
        second as HistoryFilterAdapter
        // The flag is flipped before the callback so it sees the new state. Then only this row is
        // redrawn.
        first.selected = !first.selected
        second.onSelectionChanged?.invoke()
        second.notifyItemChanged(position)
    }
}
