/*
 * Builds the Compose pieces of a reference-design picker: photo add and delete controls, plus a
 * browser that shows reference categories as horizontal rows and can switch to a two-column grid
 * for one category. designContent holds the screen state: the active tab (interior or exterior),
 * the key under which clicked item ids are stored, and the items of a category opened through "see
 * all". It passes that key and the loaded clicked-id list down through itemGrid and
 * categorySection, or through chipGroup, to the item composables. Every item click records the id
 * with saveClickedItem under that key before the item reaches the caller. The flag handed to
 * OptionItemRow combines the item's isNew with the id being absent from that list.
 */
package aid.designer.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import content.catalog.ReferenceCategoryEntity
import content.catalog.ReferenceEntity
import content.catalog.localizedName
import app.chat.support.LanguageUtils.getLanguageCode
import app.theme.ProviderTheme.LocalAppColors
import app.theme.buttonFontFamily
import app.ui.compose.PopupMenuBox
import app.ui.compose.clickable
import app.ui.compose.clickableSimple
import app.ui.scaffold.PhotoDeleteSlot
import app.ui.selection.Selected
import app.ui.selection.SelectionState
import app.jaltaren.OptionItemRow
import app.jaltaren.loadClickedItems
import app.jaltaren.saveClickedItem

@Composable
fun PhotoAddButton(
    labelRes: Int,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Background and clickable come before padding, so the rounded
    // fill and the click target cover the whole 48dp pill, and the padding only insets the icon
    // and label.
    Row(
        modifier = Modifier
            .height(48.dp)
            .background(LocalAppColors.current.bgField, RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 19.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is always tinted white, whatever theme colors the background and label use.
        Icon(painter = painterResource(R.drawable.ic_photo_add), contentDescription = "", tint = Color.White)
        Spacer(Modifier.width(6.dp))
        Text(
            text = stringResource(labelRes),
            color = LocalAppColors.current.buttonText,
            fontSize = 16.sp,
            fontFamily = buttonFontFamily
        )
    }
}

@Composable
fun AddImageButton(onClick: () -> Unit) {
    // Same pill as PhotoAddButton, with the label fixed to the add-image string.
    PhotoAddButton(
        labelRes = R.string.add_a_image,
        onClick = onClick
    )
}


@Composable
fun ImageWithDelete(
    image: String,
    onDelete: () -> Unit,
) {
    // Open/closed flag of the delete menu. The same MutableState goes to both the menu slot and
    // the preview, so they read and write one shared value.
    val menuVisible = remember {
        mutableStateOf(false)
    }
    // The offset moves the menu 4dp to the left and 20dp down from where PopupMenuBox would
    // otherwise place it.
    PopupMenuBox(
        Modifier.wrapContentSize(),
        menuContent = { PhotoDeleteSlot(onDelete, menuVisible) },
        offset = DpOffset((-4).dp, 20.dp),
        content = { ImagePreview(image, menuVisible) }
    )
}

@Composable
fun categorySection(
    category: ReferenceCategoryEntity,
    title: String,
    clickedItems: SnapshotStateList<String>,
    onMore: (ReferenceCategoryEntity) -> Unit,
    onClick: (ReferenceEntity) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the localized category name take all leftover width, which pushes
            // the see-all control to the trailing edge.
            Text(
                category.localizedName(getLanguageCode()),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.title,
                fontSize = 16.sp
            )

            // See-all hands the whole category back to the caller; designContent uses it to fill
            // its moreItems list.
            Row(
                modifier = Modifier.clickableSimple(onClick = { onMore(category) })
            ) {
                Text(
                    stringResource(R.string.see_all),
                    color = LocalAppColors.current.text,
                    fontSize = 12.sp
                )
                Image(
                    painter = painterResource(R.drawable.ic_list_see_all),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // A null item list renders as an empty row instead of failing.
            val items = category.items.orEmpty()
            // selected is true while the id is not yet in clickedItems. divider is true only for
            // the last index, which drops the trailing spacer: with three items, spacers follow
            // indices 0 and 1 only. Note that title is the storage key passed to saveClickedItem,
            // not displayed text.
            itemsIndexed(items) { index, item ->
                selectableItem(
                    item = item,
                    selected = item.id.toString() !in clickedItems,
                    divider = index == items.lastIndex,
                    onClick = {
                        saveClickedItem(title, clickedItems, it.id.toString())
                        onClick(it)
                    }
                )
            }
        }
    }
}

@Composable
fun ColumnScope.designContent(
    list: List<ReferenceCategoryEntity>,
    clicked: Boolean,
    isCataleSelected: Boolean,
    onBack: (() -> Unit)?,
    onClick: (Int, ReferenceEntity) -> Unit,
) {
    // Items of a single category opened via "see all"; empty while the category list is shown.
    val moreItems = remember { mutableStateListOf<ReferenceEntity>() }

    // Shared top padding for both the category list and the see-all grid.
    val modifierTop = Modifier.padding(top = 26.dp)

    // Seeded from clicked only on first composition, because remember has no key. After that, the
    // tab chips drive it and later changes to clicked are ignored.
    val isSpaceSelected = remember { mutableStateOf(clicked) }

    val interior = stringResource(R.string.interior)
    val exterior = stringResource(R.string.exterior)

    // Storage key for clicked ids. Interior and exterior keep separate lists, so clicking an item
    // in one tab leaves the other tab's list untouched.
    val selectedItemName = if (isSpaceSelected.value) {
        "key_reference_space_clicked"
    } else {
        "key_reference_outdoor_clicked"
    }

    // Loaded on each recomposition with the current key, so switching tabs switches the clicked-id
    // list too.
    val clickedItems = loadClickedItems(selectedItemName)

    // Built once from the two localized labels; the chip callback replaces it with the state it
    // receives.
    val tabList = remember {
        mutableStateOf(
            SelectionState.of(
                listOf(interior, exterior),
                Selected(if (isSpaceSelected.value) interior else exterior)
            )
        )
    }

    if (onBack != null) {
        Box {
            // Back first leaves the see-all grid when moreItems has content. Only when the
            // category list is showing does it call onBack.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(28.dp)
                    .clickableSimple(onClick = {
                        if (moreItems.isNotEmpty()) moreItems.clear() else onBack()
                    }),
                tint = colorResource(R.color.svg_solid)
            )
            // fillMaxWidth followed by wrapContentWidth centers the title across the full row,
            // overlapping the same Box as the back icon.
            Text(
                stringResource(R.string.sample_designs),
                modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                color = Color.Gray,
                fontSize = 15.sp,
            )
        }
    }

    // Category type: 1 for interior (space), 2 for exterior (outdoor)
    val type = if (isSpaceSelected.value) 1 else 2

    // An empty moreItems means the category list is shown; any content switches to the grid.
    if (moreItems.isEmpty()) {
        Column {
            if (isCataleSelected) {
                Box(
                    modifier = Modifier.padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 10.dp)
                ) {
                    // A tab change updates both the chip state and isSpaceSelected. Comparing the
                    // selected label with the interior string decides which one is active, and
                    // that in turn recomputes the key, the type and the category filter.
                    ChipGroupLike(
                        tabList.value,
                        onClick = { state ->
                            tabList.value = state
                            isSpaceSelected.value = state.selected.value == interior
                        }
                    )
                }
            }

            // Example: with categories of types 1, 2 and 1 and interior selected, type is 1, so
            // the first and third categories remain.
            val categories = list.filterTo(ArrayList()) { it.type == type }

            // onMore clears moreItems and copies the category's items into it, so the next
            // composition takes the grid branch. A category with null or empty items adds nothing
            // and the list view stays.
            itemGrid(
                list = categories,
                modifier = modifierTop,
                title = selectedItemName,
                clickedItems = clickedItems,
                onMore = { category ->
                    moreItems.clear()
                    moreItems.addAll(category.items.orEmpty())
                },
                onClick = { item -> onClick(type, item) }
            )
        }
    } else {
        // The grid uses the same key and type as the list view, so clicks here are recorded for
        // the same tab.
        chipGroup(
            items = moreItems,
            modifier = modifierTop,
            title = selectedItemName,
            clickedItems = clickedItems,
            onClick = { item -> onClick(type, item) }
        )
    }
}


/**
 * Renders one categorySection per category in a vertical lazy list; each section brings its own
 * horizontal LazyRow.
 */
@Composable
fun itemGrid(
    list: ArrayList<ReferenceCategoryEntity>,
    modifier: Modifier,
    title: String,
    clickedItems: SnapshotStateList<String>,
    onMore: (ReferenceCategoryEntity) -> Unit,
    onClick: (ReferenceEntity) -> Unit
) {
    LazyColumn(modifier = modifier) {
        items(list) { category ->
            categorySection(
                category = category,
                title = title,
                clickedItems = clickedItems,
                onMore = onMore,
                onClick = onClick
            )
        }
    }
}


@Composable
fun selectableItem(
    item: ReferenceEntity,
    selected: Boolean,
    divider: Boolean,
    onClick: (ReferenceEntity) -> Unit,
) {
    // Captured once per item: a different item (by equality) re-reads isNew, otherwise the first
    // value is kept.
    val isNew by remember(item) {
        mutableStateOf(
            item.isNew
        )
    }

    // The flag is true only when the item is new and its id is absent from the clicked list.
    OptionItemRow(Modifier, selected && isNew) {
        ReferenceCard(item = item, onClick = onClick)
    }
    // Gap between neighbouring cards, skipped after the last one.
    if (!divider) {
        Spacer(Modifier.width(12.dp))
    }
}

@Composable
fun chipGroup(
    items: SnapshotStateList<ReferenceEntity>,
    modifier: Modifier,
    title: String,
    clickedItems: SnapshotStateList<String>,
    onClick: (ReferenceEntity) -> Unit,
) {
    // Lays out the see-all items in exactly two staggered columns, with 12dp gaps both ways and no
    // bottom content padding.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalItemSpacing = 12.dp,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Same click order as the row view: save the id under title first, then forward the item.
        items(items) { item ->
            toggleableItem(
                item = item,
                selected = item.id.toString() !in clickedItems,
                onClick = {
                    saveClickedItem(title, clickedItems, it.id.toString())
                    onClick(it)
                }
            )
        }
    }
}


/**
 * Like selectableItem but with no spacer, because chipGroup's arrangement and item spacing provide
 * the gaps.
 */
@Composable
fun toggleableItem(
    item: ReferenceEntity,
    selected: Boolean,
    onClick: (ReferenceEntity) -> Unit,
) {
    val isNew by remember(item) {
        mutableStateOf(
            item.isNew
        )
    }

    OptionItemRow(Modifier, selected && isNew) {
        ReferenceCard(item = item, onClick = onClick)
    }
}

/**
 * Same behavior as selectableItem; categoryList uses this one.
 */
@Composable
fun sampleSelectableItem(
    item: ReferenceEntity,
    selected: Boolean,
    divider: Boolean,
    onClick: (ReferenceEntity) -> Unit,
) {
    val isNew by remember(item) {
        mutableStateOf(
            item.isNew
        )
    }

    OptionItemRow(Modifier, selected && isNew) {
        ReferenceCard(item = item, onClick = onClick)
    }
    if (!divider) {
        Spacer(Modifier.width(12.dp))
    }
}

/**
 * Stands alone: it loads clicked ids using title as the key and saves clicks under that same key.
 * The header's more control calls onMore with no argument.
 */
@Composable
fun categoryList(
    list: List<ReferenceEntity>,
    title: String,
    onMore: () -> Unit,
    onClick: (ReferenceEntity) -> Unit
) {
    val clickedItems = loadClickedItems(title)

    Column {
        // remember(list) keeps returning the same list for as long as list equals the previous
        // one.
        val listItems = remember(list) { list }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.sample_designs),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.title,
                fontSize = 14.sp
            )

            Row(
                modifier = Modifier.clickable(onClick = onMore)
            ) {
                Text(
                    stringResource(R.string.more),
                    color = LocalAppColors.current.text,
                    fontSize = 12.sp
                )

                Image(
                    painter = painterResource(R.drawable.ic_list_see_all),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }
        }

        Spacer(Modifier.height(12.dp))

        // Unlike categorySection, the row has no content padding, so the first card starts at the
        // parent's edge.
        LazyRow {
            itemsIndexed(listItems) { index, item ->
                sampleSelectableItem(
                    item = item,
                    selected = item.id.toString() !in clickedItems,
                    divider = index == listItems.lastIndex,
                    onClick = {
                        saveClickedItem(title, clickedItems, it.id.toString())
                        onClick(it)
                    }
                )
            }
        }
    }
}
