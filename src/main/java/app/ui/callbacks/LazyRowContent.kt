/*
 * Builds the horizontal list for one texture category: each resource becomes one item drawn by
 * TexturePickerLazyRowItem, with the selected index and callback passed through unchanged.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import app.avg.result.ChatItemAccessor
import app.avg.result.ChatItemMapper
import content.catalog.TextureCategoryEntity

internal class TexturePickerLazyRowContent(
    private val categoryData: TextureCategoryEntity,
    private val selectedIndex: Int?,
    private val selectedTexture: (Int?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val resources = categoryData.resources
        // The positional arguments are count, key and content type, so ChatItemAccessor and
        // ChatItemMapper, both built over resources and 1, supply those two functions.
        scope.items(
            resources.size,
            ChatItemAccessor(resources, 1),
            ChatItemMapper(resources, 1)
        ) { index ->
            TexturePickerLazyRowItem(index, resources, selectedIndex, selectedTexture)
        }
    }
}
