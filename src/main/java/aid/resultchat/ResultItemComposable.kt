/*
 * Draws the room at the given list index as a sheet item 124 dp wide. The item is marked selected
 * when its id equals the selection's roomId. A click passes the item to onSelect and then to
 * onClick. The sheet content shows the item with the shared title.
 */
package aid.resultchat

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import content.catalog.RoomEntity

class ResultItemComposable(
    private val items: List<RoomEntity>,
    private val selectionState: AidDesignBriefSelection,
    private val onSelect: (Any?) -> Unit,
    private val theme: Theme,
    private val onClick: (RoomEntity) -> Unit,
    private val itemActions: AidDesignBriefState,
    private val title: String,
) : Function2<LazyItemScope, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        val isSelected = selectionState.roomId == item.id
        ModalSheet(
            selected = isSelected,
            modifier = Modifier.width(124.dp),
            onClick = {
                onSelect(item)
                onClick(item)
            },
            content = {
                ItemSheetContent(
                    item = item,
                    title = title,
                )
            },
        )
    }
}
