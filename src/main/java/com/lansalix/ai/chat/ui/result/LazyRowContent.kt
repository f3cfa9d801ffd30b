/*
 * Builds a horizontal lazy list's content from one section: invoke creates a key mapper, a
 * content-type accessor and a ResultItemContent over section.resources, then registers one item
 * per resource and lets renderItem draw each item with its item scope and index.
 */
package com.lansalix.ai.chat.ui.result

import androidx.compose.foundation.lazy.LazyListScope
import app.avg.compose.HomeResource
import app.avg.compose.AvgSection as Section
import app.avg.result.ChatItemAccessor
import app.avg.result.ChatItemMapper
import app.avg.result.ResultItemContent

internal class LazyRowContent(
    private val section: Section,
    private val title: String,
    private val onAction: (Section, HomeResource) -> Unit,
    private val source: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = section.resources

        val keyMapper = ChatItemMapper(items, 0)
        val typeAccessor = ChatItemAccessor(items, 0)
        val resultItemContent = ResultItemContent(
            items = items,
            category = section,
            title = title,
            onAction = onAction,
            source = source
        )
        // The count comes from the same list the helpers hold, so every index they receive is in
        // range; empty resources register no items.
        scope.items(
            count = items.size,
            key = { index -> keyMapper(index) ?: index },
            contentType = typeAccessor,
            itemContent = { index -> resultItemContent.renderItem(this, index) },
        )
    }
}
