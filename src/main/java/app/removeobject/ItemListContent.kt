/*
 * Adds one lazy row per item, keyed by item id, and passes each row its selection, removal and
 * busy state.
 */
package app.removeobject

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember

fun LazyListScope.ItemListContent(
    items: List<RemoveObjectItem>,
    state: RemoveObjectUiState,
    onItemRemove: (Int) -> Unit,
) {
    // Keys are item ids, so ids must be unique within the list.
    items(
        count = items.size,
        key = ItemSelector(key = { item -> item.id }, items = items),
        contentType = ItemLookup(items),
    ) { index ->
        val item = items[index]
        removeObjectSelectionItem(
            item = item,
            selected = state.selectedIds.contains(item.id),
            removed = state.removedIds.contains(item.id),
            enabled = !state.isBusy,
            onRemove = remember(onItemRemove, item) {
                RemoveItemAction(
                    onRemove = onItemRemove,
                    item = item,
                )
            },
        )
    }
}
