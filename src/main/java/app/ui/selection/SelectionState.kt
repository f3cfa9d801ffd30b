/*
 * A one-of-many choice: the options in their order and the one selected. The reference browser's
 * interior / exterior tabs (aid/designer/compose/DesignComponents.kt) keep one in state and get a
 * new one from the chip row (ChipGroupLike) when a tab is tapped.
 */
package app.ui.selection

/** The selected option. */
data class Selected<T>(val value: T)

data class SelectionState<T>(val items: List<T>, val selected: Selected<T>) {

    /** The same options with option selected. */
    fun select(option: T): SelectionState<T> = copy(selected = Selected(option))

    companion object {
        fun <T> of(items: List<T>, selected: Selected<T>): SelectionState<T> = SelectionState(items, selected)
    }
}
