/*
 * One page of the logo template pager, laid out as the decompiled page body
 * (TemplatePagerPage.java with StyleGridBuilder) lays it out: the category's templates in a
 * two-column grid with 16dp side padding, 12dp between items both ways and 160dp of bottom content
 * padding, keyed by template id. Each cell is TemplateItemContent; its click events carry the page
 * source of the screen part (LocalPageSource) as their title.
 */
package app.dorratra.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import widgets.LocalPageSource

@Composable
fun TemplateCategoryPage(category: TemplateCategory) {
    val context = LocalContext.current
    val source = LocalPageSource.current
    // Rebuilt when the category, the page source or the context changes.
    val itemContent = remember(category, source, context) {
        TemplateItemContent(category.styles, category, source, context)
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.padding(horizontal = 16.dp),
        contentPadding = PaddingValues(bottom = 160.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(category.styles.size, key = { category.styles[it].id }) { index ->
            itemContent(this, index)
        }
    }
}
