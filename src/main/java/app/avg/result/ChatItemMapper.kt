/*
 * Maps an index to the key of the item there: tempId of a HomeResource when kind is 0, otherwise
 * the id of a TextureResourceEntity.
 */
package app.avg.result

import app.avg.compose.HomeResource
import content.catalog.TextureResourceEntity

class ChatItemMapper(private val items: List<Any>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        val itemIndex = (index as Number).toInt()
        return when (kind) {
            0 -> (items[itemIndex] as HomeResource).id
            else -> (items[itemIndex] as TextureResourceEntity).id
        }
    }
}
