/*
 * Renders the medium native template with a VAST video as its main content. The video sits between
 * NativeMedium's header and the call-to-action, weighted to fill the remaining column height. The
 * visibility tracker is passed straight through to the renderer.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.publisher.nativead.ui.AdModifiers
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdRenderer

@Composable
fun VideoAdTemplate(
    modifier: Modifier = Modifier,
    data: VideoAdData,
    viewVisibilityTracker: ViewVisibilityTracker
) {
    NativeMedium(modifier = modifier, data = data) {
        // One click action, which may be null, serves both the clickable modifier and every
        // VastAdCallbacks entry, so taps on the video, its icon or the system icon all act the
        // same way.
        val onClick = data.content.onClick
        // The background color 0x00000000 has zero alpha, so the player area is transparent. The
        // vertical padding here is 6.dp, against 11.dp in the image template.
        VastAdRenderer.Render(
            vastAd = data.content.vastAd,
            modifier = AdModifiers.clickable(
                modifier = Modifier
                    .padding(horizontal = ContentPadding, vertical = 6.dp)
                    .weight(1f)
                    .fillMaxSize(),
                onClick = onClick
            ),
            backgroundColor = Color(0x00000000),
            callbacks = VastAdCallbacks(
                onTap = onClick,
                onIconClick = onClick,
                onSystemIconClick = onClick
            ),
            viewVisibilityTracker = viewVisibilityTracker
        )
    }
}
