/*
 * Renders one group of a lazy list as its localized title followed by a horizontal row of the
 * group's items. The row content comes from ReferenceRowItems, built from the selected index and
 * the click callback.
 */
package aid.designer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.StyleGroup
import model.localizedName
import theme.LocalLocaleInfo
import theme.appTextStyle

class ReferenceItemRowContent(
    private val items: List<StyleGroup>,
    private val selectedIndex: Int?,
    private val onItemClick: (Int) -> Unit
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The title uses the language of the current LocalLocaleInfo, so it follows locale changes
        // on recomposition.
        items[index].apply {
            Column {
                Text(
                    localizedName(LocalLocaleInfo.current.language),
                    Modifier.padding(horizontal = 16.dp),
                    style = appTextStyle(fontSize = 16.sp)
                )
                Spacer(Modifier.height(12.dp))

                // The row content is rebuilt only when the group, the selected index or the click
                // lambda changes; a new lambda instance on every recomposition rebuilds it each
                // time.
                val rowItems = remember(this@apply, selectedIndex, onItemClick) {
                    ReferenceRowItems(this@apply, selectedIndex, onItemClick)
                }
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = rowItems
                )
                // Together with the earlier spacer, this gives 12dp between title and row and 24dp
                // below the row before the next group.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
