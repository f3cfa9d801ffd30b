/*
 * Renders a horizontally scrolling row of selectable options, with one column for each entry in
 * the option's list and an icon above a title in each column. The current selection is found by
 * equality with the option's value. It decides which icon is drawn and what colour the title
 * takes. Tapping a column only reports the item through onClick and does not change the selection
 * here, so the caller must update the option for the highlight to move.
 */
package app.crop.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.AutoSizeText
import app.ui.compose.TextUnitProgression
import app.theme.AppFontFamily
import app.theme.ColorPalette
import app.theme.ProviderTheme.LocalAppColors
import choice.Option
import cropper.SizeSubBean

@Composable
fun ShowOptions(
    modifier: Modifier,
    listState: LazyListState,
    option: Option<SizeSubBean>,
    onClick: (item: SizeSubBean) -> Unit
) {
    // The row keeps its own scroll state across recompositions and spaces its columns 12dp apart.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        for (item in option.list) {
            // This uses structural equality, so if two list entries both equal the value, both are
            // highlighted.
            val isSelected = item == (option.value)
            // The whole column, icon and title together, is the tap target.
            Column(
                modifier = Modifier
                    .clickable {
                        onClick.invoke(item)
                    }, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val density = LocalDensity.current
                // Icon size in px, starting at 32dp and updated from the measured icon
                val iconSize = remember { mutableFloatStateOf(with(density) { 32.dp.toPx() }) }
                val iconModifier = Modifier.padding(top = 12.dp)
                // The icon is chosen by falling through in order: the selected icon when this item
                // is selected, then the normal icon, then the selected icon faded to 20% alpha,
                // then an empty spacer. For example, an unselected item that has only a
                // selectedIconId shows that icon dimmed.
                if (isSelected && item.selectedIconId != null) {
                    Image(
                        painter = painterResource(item.selectedIconId!!),
                        contentDescription = "",
                        modifier = iconModifier.onSizeChanged { iconSize.floatValue = it.width.toFloat() }
                    )
                } else if (item.iconId != null) {
                    Image(
                        painter = painterResource(item.iconId!!),
                        contentDescription = "",
                        modifier = iconModifier.onSizeChanged { iconSize.floatValue = it.width.toFloat() }
                    )
                } else if (item.selectedIconId != null) {
                    Image(
                        painter = painterResource(item.selectedIconId!!),
                        contentDescription = "",
                        modifier = iconModifier
                            .alpha(0.2f)
                            .onSizeChanged { iconSize.floatValue = it.width.toFloat() }
                    )
                } else {
                    // Only the 12dp top padding is kept, so an item with no icon still leaves the
                    // gap above its title.
                    Spacer(modifier = iconModifier)
                }
                Spacer(modifier = Modifier.height(8.dp))
                if (item.titleId != null) {
                    // The title font shrinks from 12sp down to 6sp in 1sp steps to fit a box 30dp
                    // high and between 54dp and 70dp wide. It uses paletteColor01 when selected
                    // and the theme's secondary text colour otherwise.
                    AutoSizeText(
                        stringResource(item.titleId!!),
                        Modifier
                            .height(30.dp)
                            .widthIn(54.dp, 70.dp),
                        TextUnitProgression(6.sp, 12.sp, 1.sp),
                        TextStyle(
                            color = if (isSelected) ColorPalette.paletteColor01 else {
                                LocalAppColors.current.textSecondary
                            },
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Center
                        ),
                        2
                    )
                } else {
                    // This matches the title box height, so an item without a title keeps the same
                    // column height as its neighbours.
                    Spacer(modifier = Modifier.height(30.dp))
                }
            }
        }
    }
}
