/*
 * Shows a bottom sheet of usage tips. DismissibleDialog opens a fully expanded sheet whose content
 * is TipsDialog, which lays out a fixed list of three tips as a scrolling column. TipItem draws
 * each tip as a bold title, a description in the secondary text color and a full-width rounded
 * image. Dismissal is handed back to the caller through onDismiss, and no state is kept beyond the
 * remembered tip list.
 */
@file:JvmName("TipsDialogs")
package app.logo.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import theme.boldTextStyle
import app.ui.compose.GalleryPickerSheet
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun TipsDialog() {

    // Each Triple holds the title string, description string and image drawable resource ids, in
    // the order TipItem takes them. remember builds the list once while this composable stays in
    // composition.
    val list = remember {
        listOf(
            Triple(
                R.string.dorratra_tips_title1,
                R.string.dorratra_tips_desc1,
                R.drawable.img_logo_guid_01
            ),
            Triple(
                R.string.dorratra_tips_title2,
                R.string.dorratra_tips_desc2,
                R.drawable.img_logo_guid_02
            ),
            Triple(
                R.string.dorratra_tips_title4,
                R.string.dorratra_tips_desc4,
                R.drawable.img_logo_guid_03
            )
        )
    }
    // The horizontal padding is a modifier, so it narrows the items too. The vertical padding is
    // contentPadding, so it scrolls with the list instead of clipping it. Items sit 42dp apart.
    LazyColumn(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp
            )
            .fillMaxWidth(),
        contentPadding = PaddingValues(
            top = 22.dp,
            bottom = 30.dp
        ),
        verticalArrangement = Arrangement.spacedBy(42.dp)
    ) {
        // The Triple is destructured by position, so reordering a Triple's values would pass an
        // image id where a string id is expected.
        items(list) { (titleRes, descRes, image) ->
            TipItem(
                titleRes, descRes, image
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DismissibleDialog(onDismiss: () -> Unit) {
    // skipPartiallyExpanded = true opens the sheet straight to its expanded state. The state is
    // remembered here, so it starts over each time this composable enters composition.
    GalleryPickerSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismiss = onDismiss,
        content = { TipsDialog() }
    )
}

@Composable
fun TipItem(@StringRes titleRes: Int, @StringRes descRes: Int, @DrawableRes imageRes: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            stringResource(titleRes),
            modifier = Modifier.fillMaxWidth(),
            style = boldTextStyle(fontSize = 16.sp)
        )
        // The spacers leave 2dp between title and description and 20dp before the image.
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            stringResource(descRes),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = LocalAppColors.current.textSecondary,
                fontSize = 16.sp,
                lineHeight = 20.sp
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The image has no content description. FillWidth scales it to the column width while
        // keeping its aspect ratio, so its height follows the drawable. The card background shows
        // through any transparent areas inside the 16dp rounded clip.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(LocalAppColors.current.cardBackground),
            contentScale = ContentScale.FillWidth
        )
    }
}
