/*
 * Replaces the list with one that lacks the image at index, so index 1 of [a, b, c] leaves [a, c].
 */
package app.tellavia

import androidx.compose.runtime.MutableState
import content.catalog.MediaResource

class RemoveImageAction(val index: Int, val images: MutableState<List<MediaResource>>) : Function0<Unit> {
    override fun invoke() {
        images.value = images.value.filterIndexed { i, _ -> i != index }
    }
}
