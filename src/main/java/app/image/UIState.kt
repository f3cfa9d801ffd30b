/*
 * Holds the flags that control save visibility and path and brush undo/redo.
 */
package app.image

data class UIState(
    var isSaveVisible: Boolean = false,
    var isPathRedoClickable: Boolean = false,
    var isPathUndoClickable: Boolean = false,
    val isBrushUndoClickable: Boolean = false,
    val isBrushRedoClickable: Boolean = false,
)
