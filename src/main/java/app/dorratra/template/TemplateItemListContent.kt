/*
 * Builds the item body for a template list. Each index fetches its style and renders the
 * activity's TemplateCard with a click handler remembered per activity, item and category, so the
 * handler is rebuilt only when one of them changes.
 */
package app.dorratra.template

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity

fun templateItemListContent(
    items: List<TemplateStyle>,
    activity: DorraTraTemplateActivity,
    category: TemplateCategory,
): @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit = { idx ->
    val item = items[idx]
    val onClick = remember(activity, item, category) {
        TemplateItemClickHandler(activity, item, category)
    }
    activity.TemplateCard(item, onClick)
}

/**
 * The same item body as the composable lambda class the template grid hands to
 * LazyGridScope.items (TemplateHandler's grid branch): invoked with the item scope and the index.
 */
class TemplateItemListContent(
    private val items: List<TemplateStyle>,
    private val activity: DorraTraTemplateActivity,
    private val category: TemplateCategory,
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope, index: Int) {
        templateItemListContent(items, activity, category)(scope, index)
    }
}
