/*
 * One tile of the hairstyle list, as the decompiled list item content (HairStyleItemContent) lays
 * it out: a 59 by 75dp tile with 5dp corners showing the style's preview, its localized title on a
 * dark strip at the bottom, a retry icon on the selected tile while nothing is loading, and a
 * selection frame (or, on the other tiles, a primary-coloured veil while the list can't be used).
 * Taps count only while editing is on and nothing is loading. The frame is the brand green
 * (paletteColor01, the palette's selectedBorder).
 */
package app.hairstyle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.SubcomposeImage
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun HairStyleItem(
    style: HairStyle,
    selected: Boolean,
    isLoading: Boolean,
    isEditMode: Boolean,
    onClick: () -> Unit,
    onRetry: () -> Unit,
) {
    val colors = LocalAppColors.current
    val clickable = isEditMode && !isLoading
    Box(
        Modifier
            .size(59.dp, 75.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(colors.background, RectangleShape)
            .clickable(enabled = clickable, onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        SubcomposeImage(style.preview, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Text(
            text = style.getLocalizedTitle(),
            modifier = Modifier
                .background(Color(0x80000000), RectangleShape)
                .fillMaxWidth()
                .height(21.dp)
                .align(Alignment.BottomCenter)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        if (selected && !isLoading) {
            Icon(
                painter = painterResource(R.drawable.ic_retry),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 15.dp)
                    .size(24.dp)
                    .align(Alignment.TopCenter)
                    .clickable(enabled = clickable, onClick = onRetry),
                tint = Color.Unspecified
            )
        }
        if (selected) {
            Box(
                Modifier
                    .fillMaxSize()
                    .border(2.dp, ColorPalette.paletteColor01, RoundedCornerShape(5.dp))
                    .padding(2.dp)
                    .border(1.dp, colors.primary, RoundedCornerShape(3.dp))
            )
        } else {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(colors.primary.copy(alpha = if (clickable) 0f else 0.3f), RectangleShape)
            )
        }
    }
}
