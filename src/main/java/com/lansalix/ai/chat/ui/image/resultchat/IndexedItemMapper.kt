/*
 * Turns a list index into a selector key by applying the selector to that item, for example as a
 * per-item key for a lazy list.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import content.catalog.TextureCategoryEntity

/**
 * Applies [selector] to the item at the given index.
 */
class IndexedItemMapper(
    private val selector: (TextureCategoryEntity) -> Any,
    private val items: List<TextureCategoryEntity>,
) : Function1<Int, Any> {
    /**
     * An index outside the list throws IndexOutOfBoundsException before the selector runs.
     */
    override operator fun invoke(index: Int): Any = selector(items[index])
}
