/*
 * Renders one section entry of a vertical lazy list. The element at index i is treated as a
 * Section, its localized name is shown in bold as a header, and a LazyRow beneath it lays out that
 * section's resources through a remembered LazyRowContent.
 */
package com.lansalix.ai.chat.ui.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avg.compose.HomeResource
import app.avg.compose.AvgSection as Section
import theme.boldTextStyle

internal class ItemRowComposable(
    val items: List<*>,
    val source: String,
    val title: String,
    val onAction: (Section, HomeResource) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int,
    ) {
        val item = items[i]
        // The cast throws ClassCastException when the element at i is not a Section, so items must
        // hold only sections.
        val sec = item as Section
        Column {
            Text(
                text = sec.localizedName(source),
                style = boldTextStyle(fontSize = 16.sp)
            )
            // Keyed on all four inputs, so the content object survives recomposition and is
            // rebuilt only when one changes; an onAction lambda recreated on every pass rebuilds
            // it every pass.
            val lazyContent = remember(sec, title, onAction, source) {
                LazyRowContent(
                    section = sec,
                    title = title,
                    onAction = onAction,
                    source = source
                )
            }
            LazyRow(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                content = lazyContent
            )
        }
    }
}
