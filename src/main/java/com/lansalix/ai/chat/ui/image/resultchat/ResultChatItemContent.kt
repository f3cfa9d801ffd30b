/*
 * Draws one grid item as a clickable column: a square, cropped remote image above a one-line
 * caption. A tap anywhere passes the item and its caption text back through onTextClick. The
 * image's onLoadingChange callback writes into the caller-owned selected state, which
 * ResultChatItemRenderer reads to switch its border.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.RemoteImage
import app.ui.border.clickableWithShape
import app.theme.AppFontFamily
import app.theme.ProviderTheme.LocalAppColors
import content.catalog.ImageContent

@Composable
fun ResultChatItemContent(
    onTextClick: (ImageContent, String) -> Unit,
    item: ImageContent,
    text: String,
    selected: MutableState<Boolean>
) {
    // The column is fixed at 100dp tall, and the click uses a rectangular shape, so both image and
    // caption respond to taps.
    Column(
        modifier = Modifier
            .height(100.dp)
            .clickableWithShape(RectangleShape) { onTextClick(item, text) }
    ) {
        // fillMaxWidth followed by aspectRatio(1f) makes the image square at the column's width.
        // RoundedCornerShape(12) takes a percent, so each corner is rounded by 12% of the size.
        // Whatever boolean onLoadingChange reports is stored in selected.
        RemoteImage(
            model = item.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(12)),
            contentScale = ContentScale.Crop,
            onLoadingChange = { selected.value = it }
        )
        // The caption is capped at one line and ends in an ellipsis when it is too long.
        Text(
            text = text,
            modifier = Modifier.padding(top = 6.dp),
            color = LocalAppColors.current.textSecondary,
            fontSize = 12.sp,
            fontFamily = AppFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
