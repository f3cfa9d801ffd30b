/*
 * Shows a screen of photo tips, each a heading, a description and a pair of example images marked
 * good and bad. FloorPlanTipsScreen puts a title bar with a back action above a scrolling list of
 * PhotoTipsRow entries. Each row hands its image resources to two PhotoExamples cells placed side
 * by side. Every text and image is passed down as a resource ID Int and resolved only when
 * composed. The isGood flag picks each cell's badge icon and label, and text colors are read from
 * ProviderTheme.LocalAppColors.
 */
@file:JvmName("FloorPlanTipsKt")
package app.floorplan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme
import app.theme.Typography
import app.ui.compose.TitleBarWithBack
import androidx.compose.ui.graphics.Color
import com.lansalix.ai.chat.assistant.robot.R

@Composable
fun FloorPlanTipsScreen(onBack: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleBarWithBack(stringResource(R.string.floor_plan_tips_title), onBack)
        // weight(1.0f) gives this column only the height left below the title bar, so the tips
        // scroll while the title bar stays put; verticalScroll needs this bounded height to
        // measure against. The rows are spaced 40dp apart.
        Column(
            modifier = Modifier
                .weight(1.0f)
                .verticalScroll(rememberScrollState())
                .padding(top = 14.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(40.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PhotoTipsRow(
                title = R.string.floor_plan_tips_clear_title,
                desc = R.string.floor_plan_tips_clear_desc,
                goodRes = R.drawable.img_floor_plan_tips_good1,
                badRes = R.drawable.img_floor_plan_tips_bad1
            )
            PhotoTipsRow(
                title = R.string.floor_plan_tips_whole_title,
                desc = R.string.floor_plan_tips_whole_desc,
                goodRes = R.drawable.img_floor_plan_tips_good2,
                badRes = R.drawable.img_floor_plan_tips_bad2
            )
        }
    }
}

/**
 * modifier has no default because the caller decides the cell's width; PhotoTipsRow passes a
 * weight so that two cells share one row.
 */
@Composable
fun PhotoExamples(imageRes: Int, isGood: Boolean, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image fills the cell's width and aspectRatio derives its height from that width, so
        // a 150dp-wide cell is about 100.3dp tall (150 / 1.4954954). Crop scales the picture to
        // cover that box and trims the overflow, and clip then rounds the corners.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.4954954f).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the image and the icon have a null contentDescription, so accessibility
            // services skip them and read only the label text after them.
            Icon(
                painter = painterResource(
                    if (isGood) R.drawable.ic_photo_tips_good else R.drawable.ic_photo_tips_bad
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(if (isGood) R.string.floor_plan_good_examples else R.string.floor_plan_bad_examples),
                color = ProviderTheme.LocalAppColors.current.textSecondary,
                fontSize = 14.sp,
                fontFamily = Typography.poppinsRegular
            )
        }
    }
}

/**
 * title, desc, goodRes and badRes must be valid resource IDs, because stringResource and
 * painterResource look them up while composing.
 */
@Composable
fun PhotoTipsRow(title: Int, desc: Int, goodRes: Int, badRes: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(title),
            color = ProviderTheme.LocalAppColors.current.textPrimary,
            fontSize = 18.sp,
            fontFamily = Typography.poppinsBold
        )
        // Separate spacers give uneven gaps, 7dp below the title and 14dp above the photos, which
        // a single spacedBy value could not.
        Spacer(Modifier.height(7.dp))
        Text(
            text = stringResource(desc),
            color = ProviderTheme.LocalAppColors.current.textPrimary,
            fontSize = 14.sp,
            fontFamily = Typography.poppinsRegular
        )
        Spacer(Modifier.height(14.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(11.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights with fill true split the width that remains after the 11dp gap, so a
            // 328dp row gives each cell (328 − 11) / 2 = 158.5dp.
            PhotoExamples(goodRes, true, Modifier.weight(1f, true))
            PhotoExamples(badRes, false, Modifier.weight(1f, true))
        }
    }
}
