/*
 * Shows a style's preview image, loaded from its URL, as a callable composable that a list can
 * store and call later.
 */
package aid.resultchat

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.compose.SubcomposeImage
import content.catalog.StyleEntity
import androidx.compose.foundation.shape.CircleShape

class ContentIconLambda(
    private val theme: StyleEntity,
) {
    @Composable
    operator fun invoke() {
        // Crop scales the image to fill the fixed 68 dp square, and the clip then trims the
        // overflow to the given shape.
        SubcomposeImage(
            model = theme.url,
            modifier = Modifier.size(68.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}
