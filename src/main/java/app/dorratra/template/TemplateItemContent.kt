/*
 * Renders one template cell from the style at the given index. It builds a modifier tagged with
 * "logo", the category name and the style name, then draws TemplateItemTitleBadge with a click
 * handler.
 */
package app.dorratra.template

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose.stringModifier
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class TemplateItemContent(
    private val items: List<TemplateStyle>,
    private val category: TemplateCategory,
    private val source: String,
    private val context: Context
) {

    @Composable
    operator fun invoke(item: LazyGridItemScope, index: Int) {
        val itemIndex = index
        val style = items[itemIndex]
        val context = context
        val category = category
        val source = source
        val modifier = stringModifier(
            Modifier,
            "logo",
            category.name,
            style.name
        )
        // Keyed on all four inputs, so one handler lasts across recompositions until one of them
        // changes.
        val clickAction = remember(source, category, style, context) {
            TemplateClickHandler(source, category, style, context)
        }
        TemplateItemTitleBadge(style, modifier, clickAction)
    }
}
