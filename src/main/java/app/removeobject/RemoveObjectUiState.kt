/*
 * Immutable snapshot of the editor state that the screen reads. Its defaults start in loading,
 * manual mode, erase brush at size 50, with nothing selected or removed.
 */
package app.removeobject

data class RemoveObjectUiState(
    @JvmField
    val mode: AssistantMode = AssistantMode.MANUAL,
    val brushMode: BrushMode = BrushMode.ERASE,
    val brushSize: Float = 50f,
    val loading: Boolean = true,
    val detecting: Boolean = false,
    val removing: Boolean = false,
    val saving: Boolean = false,
    val canUndo: Boolean = false,
    val canRedo: Boolean = false,
    val canRemove: Boolean = false,
    val hasResult: Boolean = false,
    val detectionFinished: Boolean = false,
    @JvmField
    val objects: List<RemoveObjectItem> = emptyList(),
    val selectedIds: Set<Int> = emptySet(),
    @JvmField
    val removedIds: Set<Int> = emptySet(),
    val revision: Int = 0
) {
    /**
     * True while any of loading, detecting, removing or saving is set.
     */
    val isBusy: Boolean
        get() = loading || detecting || removing || saving
}
