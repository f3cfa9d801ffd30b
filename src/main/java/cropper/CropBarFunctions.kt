/*
 * The ratio row of the crop screen (BaseCropActivity): one cell per SizeSubBean of the current
 * mode, in a horizontal lazy list that keeps its scroll position in the given state. A cell shows
 * the bean's icon (the selected icon when it is the selection), an 8 dp gap and its label in at
 * most two lines. Tapping a cell hands its bean to onSelect. Java pieces
 * (CropBarContent) call it as CropBarFunctions.cropBar.
 */
@file:JvmName("CropBarFunctions")

package cropper

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import app.theme.Typography
import choice.Option

@Composable
@JvmName("cropBar")
fun CropScreenContent(
    modifier: Modifier,
    lazyState: LazyListState,
    selected: Option<SizeSubBean?>,
    onSelect: (SizeSubBean?) -> Unit
) {
    LazyRow(
        modifier = modifier,
        state = lazyState,
        horizontalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        items(selected.list) { bean ->
            RatioCell(bean, bean == selected.value) { onSelect(bean) }
        }
    }
}

/**
 * One cell: with no icon at all an empty 32 dp box keeps the cells aligned, and with no label a
 * 30 dp spacer stands in for the text.
 */
@Composable
private fun RatioCell(bean: SizeSubBean?, isSelected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val iconModifier = Modifier.padding(top = 12.dp)
        val selectedIcon = bean?.selectedIconId?.takeIf { it != 0 }
        val icon = bean?.iconId?.takeIf { it != 0 }
        when {
            isSelected && selectedIcon != null ->
                Image(painterResource(selectedIcon), "", iconModifier)
            icon != null ->
                Image(painterResource(icon), "", iconModifier)
            // A bean with only the highlighted icon shows it faded while not selected.
            selectedIcon != null ->
                Image(painterResource(selectedIcon), "", iconModifier.alpha(0.2f))
            else -> Box(iconModifier.size(32.dp))
        }
        Spacer(Modifier.height(8.dp))
        val label = bean?.titleId?.takeIf { it != 0 }
        if (label != null) {
            Text(
                text = stringResource(label),
                modifier = Modifier.height(30.dp).widthIn(54.dp, 70.dp),
                color = if (isSelected) LocalAppColors.current.highlightColor else LocalAppColors.current.secondaryText,
                fontFamily = Typography.font,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        } else {
            Spacer(Modifier.height(30.dp))
        }
    }
}
