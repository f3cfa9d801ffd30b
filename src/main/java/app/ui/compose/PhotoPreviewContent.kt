/*
 * The content of the photo preview dialog (PhotoPreviewDialog): the photos side by side in a pager
 * that opens on initialIndex, on black, with FullscreenImageOverlay's close bar on top; the close
 * button calls onRequestClose. Each photo can be pinch-zoomed while the fingers are down (the zoom
 * springs back on release, so a one-finger drag still turns the page); the pager does not swipe
 * during a zoom.
 */
@file:JvmName("PhotoPreviewContentKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex

@Composable
fun PhotoPreviewContent(
    photoPaths: List<String>,
    initialIndex: Int,
    onRequestClose: () -> Unit,
) {
    val pagerState = rememberPagerState(initialPage = initialIndex) { photoPaths.size }
    val zoomed = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = !zoomed.value,
        ) { page ->
            ZoomableImage(
                data = photoPaths[page],
                modifier = Modifier.fillMaxSize(),
                transientZoom = true,
                onZoomChanged = { zoomed.value = it },
            )
        }

        Box(
            modifier = Modifier
                .statusBarsPadding()
                .zIndex(10f)
        ) {
            TitleBarWithLeading(title = "") {
                IconButton(onClick = onRequestClose) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}
