/*
 * Renders the list entry at a given index as a SamplePhotoView wired to the gallery state's
 * demo-click handler.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem

class PhotoItemContent(
    private val items: List<SelectPhotoItem>,
    private val state: GalleryState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside items.
        val p = items[index]
        SamplePhotoView(p, state.onDemoClick)
    }
}
