/*
 * Shows an image full screen over a coloured backdrop, with a title bar at the top and caller
 * content pinned to the bottom. Tapping the image or the title bar's button calls onDismiss; the
 * backdrop only absorbs clicks. The layers are drawn in order: image, then title bar, then bottom
 * content, so each later layer sits above the earlier ones.
 */
package aid.resultchat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.ui.compose.FullscreenImageOverlay
import app.ui.compose.TitleBar
import app.ui.compose.clickableModifier
import app.ui.compose.clickableSimple

@Composable
fun ResultImageDialog(
    imagePath: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The backdrop takes clicks so they do not reach the screen below.
    Box(
        modifier = modifier.fillMaxSize()
            .background(ColorPalette.paletteColor05, RectangleShape)
            .clickableModifier(onClick = {}),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner box applies safe-drawing insets, so the image, title bar and content avoid the
        // system bars while the backdrop still fills the whole screen.
        Box(
            modifier = Modifier.fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing),
            contentAlignment = Alignment.TopStart
        ) {
            // clipToBounds keeps the image inside the inset area, and a tap anywhere on it
            // dismisses.
            FullscreenImageOverlay(
                imagePath = imagePath, modifier = Modifier
                    .fillMaxSize()
                    .clipToBounds()
                    .clickableSimple(onClick = onDismiss), showHint = true
            )

            // Of the three lambdas passed, only the second draws anything: an IconButton with an
            // empty body that calls onDismiss.
            TitleBar(
                {},
                { IconButton(onClick = onDismiss) {} },
                {},
            )

            // The content sits 16dp in from each side and 24dp above the bottom inset, drawn over
            // the image.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
            ) {
                content()
            }
        }
    }
}
