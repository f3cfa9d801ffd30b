/*
 * Renders one row of a lazy list of styles: a 100dp Row holding a circular thumbnail and a
 * one-line name. Tapping either part passes that StyleEntity to onAction. The class is the
 * four-argument item lambda itself. It takes the item scope, index and Composer, and reads the
 * style from items by index.
 */
package aid.resultchat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ProviderTheme.LocalAppColors
import app.theme.Typography
import app.ui.compose.clickable
import content.catalog.StyleEntity
import content.catalog.localizedName
import kotlin.jvm.functions.Function4

class ResultChatItemContent(
    private val items: ArrayList<StyleEntity>,
    private val state: AidDesignBriefSelection,
    private val listState: androidx.compose.ui.focus.FocusManager,
    private val viewModel: androidx.compose.ui.platform.SoftwareKeyboardController,
    private val onAction: (Any) -> Unit,
    private val sessionId: String
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Only index and p2 are read; itemsIndexed and p3 are not. items[index] throws if index
     * is outside the list, so the index must come from the same list the lazy list was sized by.
     */
    override fun invoke(itemsIndexed: LazyItemScope, index: Int, p2: Composer, p3: Int) {
        val item = items[index]
        val body: @Composable () -> Unit = {
        Row(
            modifier = Modifier.height(100.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection is matched on id alone, so a styleId that matches no entry leaves every
            // thumbnail unselected.
            val isSelected = state.styleId == item.id
            ModalSheet(
                isSelected,
                Modifier.width(68.dp),
                CircleShape,
                null,
                { onAction(item) }
            ) {
                StyleThumbnail(item)
            }
            Text(
                text = localizedName(item, sessionId),
                modifier = Modifier.clickable(onClick = { onAction(item) }),
                color = LocalAppColors.current.textColor,
                fontSize = 10.sp,
                fontFamily = Typography.poppinsRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        }
        (body as (Composer, Int) -> Unit).invoke(p2, 0)
    }

}
