/*
 * The pieces the reference browser (DesignComponents.kt) draws with: ImagePreview, the picked
 * photo whose long press opens its delete menu; ReferenceCard, a reference design at its own
 * aspect ratio; ChipGroupLike, the interior / exterior tab chips; and a category's references
 * (ReferenceCategoryEntity.items), which the catalogue keeps in the category's resources list.
 */
package aid.designer.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.compose.clickableSimple
import app.ui.selection.SelectionState
import coil.compose.AsyncImage
import content.catalog.ReferenceCategoryEntity
import content.catalog.ReferenceEntity

/** The references of the category. */
val ReferenceCategoryEntity.items: List<ReferenceEntity>?
    get() = resources.filterIsInstance<ReferenceEntity>()

/** The picked photo; a long press opens its delete menu. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImagePreview(image: String, menuVisible: MutableState<Boolean>) {
    AsyncImage(
        model = image,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .size(96.dp)
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(onClick = {}, onLongClick = { menuVisible.value = true }),
    )
}

/** A reference design at its own aspect ratio; a tap hands it to onClick. */
@Composable
fun ReferenceCard(item: ReferenceEntity, onClick: (ReferenceEntity) -> Unit) {
    AsyncImage(
        model = item.url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .width(120.dp)
            .aspectRatio(item.ratio.takeIf { it > 0f } ?: 1f)
            .clip(RoundedCornerShape(12.dp))
            .clickableSimple { onClick(item) },
    )
}

/** One chip per option, the selected one checked; a tap reports the state with that option selected. */
@Composable
fun ChipGroupLike(state: SelectionState<String>, onClick: (SelectionState<String>) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        state.items.forEach { option ->
            FilterChip(
                selected = option == state.selected.value,
                onClick = { onClick(state.select(option)) },
                label = { Text(option) },
            )
        }
    }
}
