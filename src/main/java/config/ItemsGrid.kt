/*
 * The typed item grid the regenerate sheet's sections (app/ui/callbacks/AidResultRegenerateSheetKt.kt)
 * draw their colours, rooms and styles with: app.jaltaren's ItemsFlowGrid laid out by a GridInfo,
 * without the header spacer (as ItemsGridWithStyle calls it). Items are keyed by itemId; a tap
 * moves the grid's highlight and is reported to onDone when there is one.
 */
package config

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.jaltaren.GridInfo
import app.jaltaren.ItemsFlowGrid

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> ItemsGrid(
    modifier: Modifier,
    gridInfo: GridInfo,
    items: List<T>,
    selected: T?,
    itemId: (T) -> Any,
    onDone: ((T) -> Unit)?,
    content: @Composable (T, Boolean) -> Unit,
) = ItemsFlowGrid(
    modifier = modifier,
    column = gridInfo.column,
    columnSpace = gridInfo.columnSpace,
    rowSpace = gridInfo.rowSpace,
    titleSpace = gridInfo.titleSpace,
    items = items,
    selected = selected,
    itemId = { itemId(it as T).toString() },
    onDone = { onDone?.invoke(it as T) },
    enabled = false,
    content = { item, isSelected -> content(item as T, isSelected) },
)
