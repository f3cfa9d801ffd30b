/*
 * An image from any source the image loader takes (a drawable resource, a file, a url), drawn like
 * the app's remote images (RemoteImage: loading and error placeholders).
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun AppImage(model: Any?, modifier: Modifier, contentScale: ContentScale = ContentScale.Fit) {
    RemoteImage(model, modifier, contentScale = contentScale)
}
