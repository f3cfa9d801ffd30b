/*
 * Holds a list of result feature items and renders the one at a given lazy list index through
 * ResultItem, along with a selection action.
 */
package aid.resultchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lansalix.ai.chat.ui.image.resultchat.ResultItem

class ResultItemsContent(val items: List<ResultFeatureItem>, val isSelectable: Boolean, val onItemClick: (ResultFeatureItem) -> Unit) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val item = items[index]
        // Keying on both the callback and the item keeps the same action across recompositions
        // until either changes.
        val selectAction = remember(onItemClick, item) { ItemSelectAction(onItemClick, item) }
        ResultItem(item, isSelectable, selectAction)
    }
}
