/*
 * Renders a horizontally scrolling strip of feature chips, each one an icon and a single-line
 * title taken from the resource ids in a ResultFeatureItem. FeatureList lays the chips out in a
 * LazyRow and gives each chip its own click lambda, which reports the tapped item back to the
 * caller. ResultItem draws one chip. The enabled flag passes from the list down to every chip: it
 * dims the whole row and also turns off click handling, so disabled chips stay visible but do
 * nothing.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.ResultFeatureItem
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import app.theme.Typography
import app.ui.compose.clickable

@Composable
fun ResultItem(
    item: ResultFeatureItem,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(12.dp)
    // Padding comes after background, border and clickable, so the 8dp inset sits inside the
    // outline and inside the tap area, and the full 36dp chip responds to touch.
    val base = Modifier
        .height(36.dp)
        .background(colors.itemBackground, shape)
        .border(1.dp, colors.itemBorder, shape)
        .clickable(enabled = enabled, onClick = onClick)
        .padding(horizontal = 8.dp)

    Row(
        modifier = base,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(item.iconResId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colors.textPrimary,
        )
        Spacer(Modifier.width(4.dp))
        // With maxLines set to 1 and an ellipsis, a long title is cut off instead of wrapping
        // inside the fixed 36dp height.
        Text(
            text = stringResource(item.titleResId),
            color = colors.textPrimary,
            fontSize = 12.sp,
            fontFamily = Typography.poppinsRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun FeatureList(
    features: List<ResultFeatureItem>,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onFeatureClick: (ResultFeatureItem) -> Unit,
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.3f),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        items(features) { feature ->
            ResultItem(
                item = feature,
                enabled = enabled,
                onClick = { onFeatureClick(feature) },
            )
        }
    }
}
