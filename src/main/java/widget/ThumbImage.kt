/*
 * A template's thumbnail: the image at url, cropped to fill the tile, drawn at the given alpha.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun ThumbImage(url: String?, modifier: Modifier = Modifier, alpha: Float = 1f) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        alpha = alpha,
        contentScale = ContentScale.Crop,
    )
}
