/*
 * Builds the selection UI for catalog entities: fixed-column grids of circular cards, a reference
 * preview sheet, a gallery picker wrapper and a retrying image loader. Each selector loads the set
 * of already-tapped item ids for a storage key with loadClickedItems and hands its list to
 * ItemsFlowGrid. ItemsFlowGrid scrolls to the selected item, keeps its own highlighted item and
 * calls back per item to draw a card. A card shows a red "new" dot through ConditionalSurface
 * until it is tapped. The tap then records the id with saveClickedItem, which rewrites the
 * comma-joined id string in MMKV under that same key.
 */
@file:JvmName("SelectorComponents")
@file:JvmMultifileClass

package app.jaltaren

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.AutoSizeText
import app.ui.compose.BadgeBox
import app.ui.compose.GalleryPickerClick
import app.ui.compose.GalleryPickerDialog
import app.ui.compose.GalleryPickerSheet
import app.ui.compose.RetryEffect
import app.ui.compose.noRippleClickable
import app.ui.overlay.OverlayVisibility
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.tencent.mmkv.MMKV
import content.catalog.CatalogEntity
import content.catalog.ReferenceCategoryEntity
import content.catalog.ReferenceEntity
import content.catalog.RoomEntity
import content.catalog.StyleEntity

/**
 * Shows the references in a horizontal row inside a sheet that opens fully expanded; enabled only
 * gates scrolling, so taps still pass the reference url to onPreview.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewDialog(
    list: List<ReferenceEntity>,
    enabled: Boolean,
    onPreview: (String) -> Unit,
    onDismiss: () -> Unit
) = GalleryPickerSheet(
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss = onDismiss,
    content = {
        LazyRow(userScrollEnabled = enabled) {
            // Each cell shows the reference image captioned with its name; the whole cell is the
            // tap target.
            items(list) { reference ->
                Box(modifier = Modifier.clickable { onPreview(reference.url) }) {
                    ImageWithCaption(name = reference.name, url = reference.url)
                }
            }
        }
    }
)

/**
 * Wraps content in a BadgeBox whose badge is an 8dp red dot when enabled and null otherwise, so no
 * dot is drawn at all when disabled.
 */
@Composable
fun ConditionalSurface(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    content: @Composable () -> Unit
) = BadgeBox(
    modifier = modifier,
    badge = if (enabled) {
        { Box(modifier = Modifier.size(8.dp).background(Color.Red, CircleShape)) }
    } else {
        null
    }
) { content() }

/**
 * Draws a square, circle-clipped card without a ripple; enabled marks it as selected rather than
 * gating clicks, which always reach onClick.
 */
@Composable
fun ClickableActionCard(
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val colors = LocalAppColors.current
    val accent = colors.accent
    var modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1f)
        .clip(CircleShape)
        .background(colors.surface)
    if (enabled) {
        // Outline marks the selected card.
        modifier = modifier.drawWithContent {
            drawContent()
            // The ring is drawn after drawContent so it sits on top of the card's content, 2dp
            // wide in the accent colour.
            drawCircle(color = accent, style = Stroke(width = 2.dp.toPx()))
        }
    }
    Box(
        modifier = modifier.noRippleClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * A full-size surface box that fires onClick when tapped anywhere, composed inside
 * OverlayVisibility with the enabled flag.
 */
@Composable
fun SelectableSurface(enabled: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    OverlayVisibility(enabled) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.surface)
                .clickable(onClick = onClick)
        ) { content() }
    }
}

/**
 * Forwards the GridInfo spacing to ItemsFlowGrid with enabled false, so no header spacer is added
 * and the scroll index is not shifted; taps still move the grid's own highlight.
 */
@Composable
fun ItemsGridWithStyle(
    modifier: Modifier,
    gridInfo: GridInfo,
    items: List<Any?>,
    selected: Any?,
    itemId: (Any?) -> String,
    onDone: (Any?) -> Unit,
    content: @Composable (Any?, Boolean) -> Unit
) = ItemsFlowGrid(
    modifier = modifier,
    column = gridInfo.column,
    columnSpace = gridInfo.columnSpace,
    rowSpace = gridInfo.rowSpace,
    titleSpace = gridInfo.titleSpace,
    items = items,
    selected = selected,
    itemId = itemId,
    onDone = onDone,
    enabled = false,
    content = content
)

// ReferencePickerSheet (another version's GalleryPickerClick) is kept in
// SelectorComponentsOtherVersionKinds.kt beside this file, out of the build.

/**
 * A captioned category card with an empty body whose dot needs both the caller's enabled flag and
 * the entity's isNew flag.
 */
@Composable
fun ReferenceCategoryItem(
    modifier: Modifier,
    option: ReferenceCategoryEntity,
    name: String,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Seeded from option.isNew and reset whenever a different option is passed; a tap clears it so
    // the dot disappears at once.
    val isNew = remember(option) { mutableStateOf(option.isNew) }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        ConditionalSurface(enabled = enabled && isNew.value) {
            ClickableActionCard(
                enabled = selected,
                onClick = {
                    isNew.value = false
                    onClick()
                }
            ) {}
        }
        Spacer(modifier = Modifier.height(8.dp))
        AutoSizeText(
            text = name,
            maxFontSize = 14.sp,
            minFontSize = 10.sp,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Same layout as ReferenceCategoryItem, but the card body loads an image from subtitle, and the
 * caption may shrink down to 1sp.
 */
@Composable
fun DescribedOptionRow(
    modifier: Modifier,
    option: StyleEntity,
    name: String,
    subtitle: String,
    enabled: Boolean,
    selected: Boolean,
    contentScale: ContentScale,
    onClick: () -> Unit
) {
    // Local copy of option.isNew, re-seeded per option; cleared on tap so the dot hides before the
    // caller's state updates.
    val checked = remember(option) { mutableStateOf(option.isNew) }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        ConditionalSurface(enabled = enabled && checked.value) {
            ClickableActionCard(
                enabled = selected,
                onClick = {
                    checked.value = false
                    onClick()
                }
            ) {
                ImageWithCaption(name = name, url = subtitle, contentScale = contentScale)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        AutoSizeText(
            text = name,
            maxFontSize = 14.sp,
            minFontSize = 1.sp,
            color = LocalAppColors.current.textPrimary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Unlike the other items, the badge wraps the whole column and the card shows the name as plain
 * text with no caption below.
 */
@Composable
fun OptionCardItem(
    modifier: Modifier,
    option: CatalogEntity,
    name: String,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit
) {
    val checked = remember(option) { mutableStateOf(option.isNew) }
    ConditionalSurface(enabled = enabled && checked.value) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            ClickableActionCard(
                enabled = selected,
                onClick = {
                    checked.value = false
                    onClick()
                }
            ) {
                Text(text = name)
            }
        }
    }
}

/**
 * Three-column grid of StyleEntity cards whose tapped ids are stored under the subtitle key; every
 * list element must be a StyleEntity or the cast below throws.
 */
@Composable
fun SelectableLanguageGrid(
    modifier: Modifier,
    lan: String,
    name: String,
    subtitle: String,
    list: List<Any>,
    option: StyleEntity,
    enabled: Boolean,
    padding: Dp,
    contentScale: ContentScale,
    onSelect: (Any?) -> Unit
) {
    // Restored once per key and shared with saveClickedItem, so a tapped id stays in this list for
    // the rest of the composition and after restarts.
    val clicked = loadClickedItems(subtitle)
    ItemsFlowGrid(
        modifier = modifier,
        column = 3,
        columnSpace = padding,
        rowSpace = 20.dp,
        titleSpace = 12.dp,
        items = list,
        selected = option,
        itemId = { it.toString() },
        onDone = onSelect,
        enabled = enabled
    ) { item, selected ->
        val style = item as StyleEntity
        // The id is the entity's toString; loadClickedItems restores only digits-only ids, so a
        // tap persists across restarts only when this string is all digits.
        val id = item.toString()
        // The dot shows only while the grid is enabled and the id has not been tapped; a tap
        // stores the id and then reports the style.
        DescribedOptionRow(
            modifier = Modifier,
            option = style,
            name = style.nameFor(lan),
            subtitle = name,
            enabled = enabled && id !in clicked,
            selected = selected,
            contentScale = contentScale,
            onClick = {
                saveClickedItem(subtitle, clicked, id)
                onSelect(style)
            }
        )
    }
}

/**
 * Two-column grid of ReferenceCategoryEntity cards with a 32dp header spacer when enabled; tapped
 * ids are stored under name, and non-category elements fail the cast.
 */
@Composable
fun LanguageSelector(
    modifier: Modifier,
    lan: String,
    name: String,
    list: List<Any>,
    option: ReferenceCategoryEntity,
    enabled: Boolean,
    onSelect: (Any?) -> Unit
) {
    // Ids already tapped under this key; the list is reused across recompositions until the key
    // changes.
    val clicked = loadClickedItems(name)
    ItemsFlowGrid(
        modifier = modifier,
        column = 2,
        columnSpace = 12.dp,
        rowSpace = 12.dp,
        titleSpace = 32.dp,
        items = list,
        selected = option,
        itemId = { it.toString() },
        onDone = onSelect,
        enabled = enabled
    ) { item, selected ->
        val category = item as ReferenceCategoryEntity
        // Same id rule as the other selectors: toString, restored later only if it is all digits.
        val id = item.toString()
        ReferenceCategoryItem(
            modifier = Modifier,
            option = category,
            name = category.nameFor(lan),
            enabled = enabled && id !in clicked,
            selected = selected,
            onClick = {
                saveClickedItem(name, clicked, id)
                onSelect(category)
            }
        )
    }
}

/**
 * Same two-column layout as LanguageSelector, but for CatalogEntity cards rendered by
 * OptionCardItem.
 */
@Composable
fun LanguageSelectorGroup(
    modifier: Modifier,
    lan: String,
    name: String,
    list: List<Any>,
    option: CatalogEntity,
    enabled: Boolean,
    onSelect: (Any?) -> Unit
) {
    // Tapped ids for this key, read once from MMKV and then updated in memory by saveClickedItem.
    val clicked = loadClickedItems(name)
    ItemsFlowGrid(
        modifier = modifier,
        column = 2,
        columnSpace = 12.dp,
        rowSpace = 12.dp,
        titleSpace = 32.dp,
        items = list,
        selected = option,
        itemId = { it.toString() },
        onDone = onSelect,
        enabled = enabled
    ) { item, selected ->
        val entity = item as CatalogEntity
        val id = item.toString()
        OptionCardItem(
            modifier = Modifier,
            option = entity,
            name = entity.nameFor(lan),
            enabled = enabled && id !in clicked,
            selected = selected,
            onClick = {
                saveClickedItem(name, clicked, id)
                onSelect(entity)
            }
        )
    }
}

/**
 * Loads url with Coil, caching in memory and on disk, and swaps in a tappable blank box when the
 * load fails so the user can retry.
 */
@Composable
fun ImageWithCaption(name: String, url: String, contentScale: ContentScale = ContentScale.Fit) {
    val context = LocalContext.current
    // Counts retries for this url; both this and failed reset when the url changes.
    val reloadKey = remember(url) { mutableIntStateOf(0) }
    val failed = remember(url) { mutableStateOf(false) }
    // Keyed on the retry count, so each bump builds a new request object and Coil starts a new
    // load.
    val request = remember(reloadKey.intValue, url) {
        ImageRequest.Builder(context)
            .data(url)
            .crossfade(reloadKey.intValue)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build()
    }
    // A changed reload key rebuilds the request after a failed load.
    RetryEffect(url) {
        // Retries only after a failure; clearing the flag first means one failure triggers at most
        // one reload.
        if (failed.value) {
            failed.value = false
            reloadKey.intValue++
        }
    }
    SubcomposeAsyncImage(
        model = request,
        contentDescription = name,
        modifier = Modifier.fillMaxWidth(),
        onState = { state -> failed.value = state is AsyncImagePainter.State.Error },
        contentScale = contentScale
    ) {
        // The failure flag follows onState, which sets it true only for the Error state and false
        // for loading and success.
        if (failed.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        failed.value = false
                        reloadKey.intValue++
                    }
            )
        } else {
            SubcomposeAsyncImageContent()
        }
    }
}


/**
 * Lays items in a fixed-column lazy grid, optionally behind a full-width header spacer, scrolls to
 * the selected item and reports taps through onDone.
 */
@Composable
@JvmName("ItemsFlowGrid")
fun ItemsFlowGrid(
    modifier: Modifier,
    column: Int,
    columnSpace: Dp,
    rowSpace: Dp,
    titleSpace: Dp,
    items: List<Any?>,
    selected: Any?,
    itemId: (Any?) -> String,
    onDone: (Any?) -> Unit,
    enabled: Boolean,
    content: @Composable (Any?, Boolean) -> Unit
) {
    // A non-positive column count throws, and an empty list composes nothing, so no grid state or
    // scroll effect is created.
    if (column <= 0) {
        throw IllegalArgumentException("Column must > 0")
    } else if (items.isEmpty()) {
        return
    } else {
        val gridState = rememberLazyGridState()
        // The header shown when enabled shifts every item index by one.
        val index = remember(items, selected) {
            // A selected value missing from items falls back to the first item. Example: items
            // [a,b,c], selected c, enabled gives 2 + 1 = 3; a missing selection gives 0 + 1 = 1.
            items.indexOf(selected).let { index ->
                if (index < 0) 0 else index
            }
        } + (if (enabled) 1 else 0)
        // Local highlight seeded from selected; it moves on tap without waiting for the caller,
        // and resets when selected or items change.
        val selectedItem = remember(selected, items) { mutableStateOf(selected) }
        // Scrolls only when the computed index changes, not on every recomposition.
        LaunchedEffect(index) {
            gridState.scrollToItem(index)
        }
        BoxWithConstraints {
            LazyVerticalGrid(
                columns = GridCells.Fixed(column),
                modifier = modifier,
                state = gridState,
                horizontalArrangement = Arrangement.spacedBy(columnSpace),
                verticalArrangement = Arrangement.spacedBy(rowSpace)
            ) {
                if (enabled) {
                    // The spacer spans every column of its line, so the first item row starts
                    // below it.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Spacer(modifier = Modifier.height(titleSpace))
                    }
                }
                // Keys come from itemId, so it must give a distinct string per item; the lazy grid
                // rejects duplicate keys.
                items(items, key = { itemId(it) }) { item ->
                    Box(
                        modifier = Modifier.clickable {
                            // The highlight is set before onDone so the tapped card renders as
                            // selected even if the caller does not change selected.
                            selectedItem.value = item
                            onDone(item)
                        }
                    ) {
                        // Selection is tested with equals against the local highlight, so equal
                        // but distinct items all render as selected.
                        content(item, selectedItem.value == item)
                    }
                }
            }
        }
    }
}
