/*
 * Maps any index to null, while still reading the item first.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import content.catalog.TextureCategoryEntity

/**
 * Looks up the item at the given index and returns `null`.
 */
class ItemIndexIgnorer(
    private val items: List<TextureCategoryEntity>,
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // The lookup is kept so an index out of range still throws IndexOutOfBoundsException.
        items[index]
        return null
    }
}
