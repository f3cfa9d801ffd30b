/*
 * Two small Compose building blocks: a pill-shaped tip button pinned to the top-right corner of a
 * Box, and a section column that shows a title, an optional subtitle and then caller content. Both
 * take their colors from the LocalAppColors composition local and their fonts from AppFonts. The
 * tip button must be called from a BoxScope because it aligns itself with the scope's align
 * modifier.
 */
package app.jaltaren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.clickable
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun BoxScope.PhotoTipButton(textRes: Int, onClick: () -> Unit) {
    // Modifier order matters here: the outer padding moves the pill 10dp in from the Box corner,
    // and the clip comes before the background, so the RectangleShape fill is still drawn rounded.
    // A 14dp radius on a 28dp height gives fully round ends. The later asymmetric padding puts 7dp
    // before the text and 2dp after the icon.
    Row(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 10.dp, end = 10.dp)
            .clip(RoundedCornerShape(14.dp))
            .height(28.dp)
            .background(LocalAppColors.current.tipBackground, RectangleShape)
            .padding(start = 7.dp, end = 2.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(textRes),
            color = LocalAppColors.current.tipText,
            fontSize = 12.sp,
            fontFamily = AppFonts.body
        )
        // Color.Unspecified leaves the drawable's own colors untinted, and the empty description
        // gives accessibility services no label for the icon.
        Icon(
            painter = painterResource(R.drawable.ic_new_photo_tip),
            contentDescription = "",
            tint = Color.Unspecified
        )
    }
}

/**
 * Column spacing depends on whether a subtitle is given, and the caller's content is always placed
 * last, under the header.
 */
@Composable
@JvmName("SectionHeader")
fun SectionHeader(
    title: String,
    subtitle: String? = null,
    size: Dp = 12.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Column {
        Text(
            text = title,
            modifier = Modifier.wrapContentSize(),
            color = LocalAppColors.current.textPrimary,
            fontSize = 16.sp,
            fontFamily = AppFonts.title
        )
        // The size parameter only applies when there is no subtitle. With the default, the title
        // is followed by a 12dp gap.
        if (subtitle == null) {
            Spacer(Modifier.height(size))
        } else {
            // With a subtitle the gaps are fixed at 4dp above it and 20dp below it, and size is
            // ignored.
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitle,
                color = LocalAppColors.current.textSecondary,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
            Spacer(Modifier.height(20.dp))
        }
        // The content runs in this Column's scope, so its children stack below the header.
        content()
    }
}
