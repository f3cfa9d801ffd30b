/*
 * Drops the element at a fixed index by storing a new list in the state.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import content.catalog.MediaResource

class RemoveAtAction(
    private val index: Int,
    private val state: MutableState<List<MediaResource>>
) : () -> Unit {
    override operator fun invoke() {
        // Index 1 on [a, b, c] stores [a, c]; an out-of-range index stores an equal copy.
        state.value = state.value.filterIndexed { filtered, _ -> filtered != index }
    }
}
