/*
 * Maps each category index to a null content type.
 */
package app.ui.callbacks

import content.catalog.TextureCategoryEntity

// Content type: reads the item at the index, but gives no content type.
internal class EmptyOptionCrash(private val list: List<TextureCategoryEntity>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The value is discarded; the read only throws for an index outside the list.
        list[index]
        return null
    }
}
