/*
 * Builds lazy-list item content that shows each reference example's remote image as an 80dp
 * cropped, rounded tile, which selects the example when tapped.
 */
package app.tellavia

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.compose.RemoteImage
import app.ui.compose.appClickable
import content.catalog.ReferenceExample

/**
 * Unlike the example tiles, no content description is passed. The click action is remembered per
 * onSelect and item, so equal items reuse one handler.
 */
fun ReferenceItemRenderer(items: List<ReferenceExample>, onSelect: (ReferenceExample) -> Unit): @Composable LazyItemScope.(index: Int) -> Unit =
    { index ->
        val item = items[index]
        val url = item.url
        val modifier = Modifier.size(80.dp).clip(RoundedCornerShape(10.dp))
        val onClick = remember(onSelect, item) { ReferenceItemClickAction(item, onSelect) }
        RemoteImage(
            url,
            modifier.appClickable(onClick = onClick),
            contentScale = ContentScale.Crop,
        )
    }
