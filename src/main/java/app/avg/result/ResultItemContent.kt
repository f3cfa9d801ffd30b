/*
 * Draws one result tile in a lazy list: a 105 by 135 dp rounded cover image that reports clicks
 * through ResourceClickAction, with a small caption under it. The item is looked up by index in
 * items, so an index past its end throws.
 */
package app.avg.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avg.compose.HomeResource
import app.avg.compose.AvgSection as Section
import app.theme.ProviderTheme.LocalAppColors
import theme.appTextStyle
import app.ui.compose.SubcomposeImage
import app.ui.compose.singleClick as clickableItem
import app.ui.compose.stringModifier
import com.lansalix.ai.chat.ui.result.ResourceClickAction

class ResultItemContent(
    private val items: List<HomeResource>,
    private val category: Section,
    private val title: String,
    private val onAction: (Section, HomeResource) -> Unit,
    private val source: String,
) {
    /** The tile at index, as LazyRowContent draws each item. */
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        invoke(scope, index)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val coverUrl = item.coverUrl
            // clip comes before background, so the image background fills only the rounded 12 dp
            // shape.
            val modifier =
                Modifier
                    .size(105.dp, 135.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(LocalAppColors.current.imageBackground)
                    .stringModifier("avg", category.sectionName, item.title)
            // Keyed on the four values it wraps, so the same click object survives recompositions
            // and is rebuilt only when title, category, item or callback changes.
            val clickAction =
                remember(title, category, item, onAction) {
                    ResourceClickAction(title, category, item, onAction)
                }
            SubcomposeImage(
                coverUrl,
                modifier.clickableItem(onClick = clickAction),
                contentScale = ContentScale.Crop,
            )
            // The caption comes from the item with source passed through, so it follows the source
            // value this tile was built with.
            Text(
                text = item.getLocalizedImportDesc(source),
                modifier = Modifier.padding(top = 8.dp),
                style = appTextStyle(fontSize = 12.sp, weight = 3),
            )
        }
    }
}
