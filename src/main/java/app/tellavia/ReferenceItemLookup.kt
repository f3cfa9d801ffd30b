/*
 * Content-type lookup for reference examples. It still reads items[index], so an out-of-range
 * index throws.
 */
package app.tellavia

import content.catalog.ReferenceExample

class ReferenceItemLookup(val items: List<ReferenceExample>) : Function1<Int, Any?> {
    // Content type for the item at [index]; no type is set.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
