/*
 * Fills the medium native template with a static image. NativeMedium draws the header row and the
 * call-to-action button, and this lambda places the main image between them. The image is cropped
 * and weighted to take the column's remaining height, and taps on it go to the main image's own
 * click action.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.AdModifiers
import o.n_2

@Composable
internal fun NativeMediumImage(modifier: Modifier = Modifier, data: ImageAdTemplate) {
    NativeMedium(modifier = modifier, data = data) {
        val onClick = data.mainImage.view
        n_2.a(
            src = data.mainImage.uri,
            contentDescription = "main image",
            modifier = AdModifiers.clickable(
                modifier = Modifier
                    .padding(horizontal = ContentPadding, vertical = 11.dp)
                    .weight(1f)
                    .fillMaxSize(),
                onClick = onClick
            ),
            contentScale = ContentScale.Crop
        )
    }
}
