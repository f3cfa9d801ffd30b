/*
 * Turns a texture category's resources into lazy list items: invoking this object on a
 * LazyListScope registers one item per resource, with keys, content types and content from helpers
 * built on the same list.
 */
package aid.designer.compose

import androidx.compose.foundation.lazy.LazyListScope
import content.catalog.TextureCategoryEntity
import content.catalog.TextureResourceEntity

/**
 * Implements the function type, so an instance can be passed wherever a LazyListScope content
 * lambda is expected.
 */
class LazyRowItems2(
    private val category: TextureCategoryEntity,
    private val selectedResourceIndex: Int?,
    private val onResourceClick: (TextureResourceEntity) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val resources = category.resources
        scope.items(
            count = resources.size,
            key = LazyRowKeyProvider(resources),
            contentType = LazyRowContentType(resources),
            itemContent = LazyRowItemContent(resources, selectedResourceIndex, onResourceClick)
        )
    }
}
