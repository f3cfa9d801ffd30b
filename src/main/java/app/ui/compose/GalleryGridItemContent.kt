/*
 * Renders one grid cell. It takes the photo at index from items, so index must be within that
 * list, and shows it with the padding and selected count read from the shared GalleryState.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import app.selectphoto.UserCustomPhoto

// GalleryGridItemContent：网格项内容
class GalleryGridItemContent(
    private val items: List<UserCustomPhoto>,
    private val contentState: GalleryState,
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope, index: Int) {
        val item = items[index]
        BottomSheetPeekItem(
            photo = item,
            paddingRight = contentState.paddingRight,
            selectedCount = contentState.selectedCount,
        )
    }
}
