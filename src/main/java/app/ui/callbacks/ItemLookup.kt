/*
 * Turns a per-category key function into an index lookup; an index outside items throws before key
 * runs.
 */
package app.ui.callbacks

import content.catalog.TextureCategoryEntity

// Item key: applies the key function to the category at the given index.
internal class NamedTextLevel(
    private val key: (TextureCategoryEntity) -> Any,
    private val items: List<TextureCategoryEntity>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
