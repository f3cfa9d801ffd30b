/*
 * Draws one entry of a lazy list of HueEntity items as a 124 dp column: a selectable 41 dp card
 * with the item's thumbnail, and under it the item's localized name on a single line. The caller
 * builds the class once with the list and its shared collaborators, then calls invoke with a
 * LazyItemScope and an index for each entry. Taps on the card and on the name each go to their own
 * handler object. Both handlers are built from the same selection state, focus manager, keyboard
 * controller and item callback.
 */
package aid.resultchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.ProviderTheme.LocalAppColors
import app.ui.compose.noRippleClickable
import content.catalog.HueEntity
import content.catalog.localizedName

class ResultChatItemContent2(
    private val items: List<HueEntity>,
    private val state: AidDesignBriefSelection,
    private val palette: FocusManager,
    private val actions: SoftwareKeyboardController?,
    private val onItemClick: Function1<HueEntity, Unit>,
    private val prompt: String
) {

    // Content of one item in the style list: a selectable card with the item's name below it.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, or this lookup throws.
        val item = items[index]
        Column(
            Modifier.width(124.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card is drawn as selected when the selection's styleId matches this item's id.
            val selected = state.styleId == item.id

            ModalSheet(
                selected = selected,
                modifier = Modifier.fillMaxWidth().height(41.dp),
                color = LocalAppColors.current.outline,
                onClick = remember(palette, actions, onItemClick, state, item) {
                    HueCardClick(state, item, palette, actions, onItemClick)
                }
            ) {
                HueEntityThumbnail(item)
            }
            val name = localizedName(item, prompt)
            Text(
                text = name,
                modifier = Modifier.noRippleClickable(
                    onClick = remember(palette, actions, onItemClick, state, item) {
                        HueNameClick(state, item, palette, actions, onItemClick)
                    }
                ),
                color = LocalAppColors.current.textColor,
                fontSize = 12.sp,
                fontFamily = AppFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
