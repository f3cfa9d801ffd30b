/*
 * Maps a list position to the kind that adapter assigns to the item at that position.
 */
package aid.resultchat

import app.ui.compose.ItemKindMapper
import app.ui.compose.kindOf

class ItemTypeLambda(private val adapter: ItemKindMapper, private val items: List<Any>) :
    Function1<Int, Any> {
    override fun invoke(position: Int): Any {
        val item = items[position]
        return adapter.kindOf(item)
    }

}
