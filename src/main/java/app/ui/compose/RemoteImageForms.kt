/*
 * RemoteImage in the form the result chat's texture cells call it: onLoadingChange hears true
 * while the image is loading and false once it has loaded or failed.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

@Composable
@JvmName("RemoteImageWithLoading")
fun RemoteImage(
    model: Any?,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    onLoadingChange: (Boolean) -> Unit,
) = RemoteImage(
    model = model,
    modifier = modifier,
    contentScale = contentScale,
    onState = { onLoadingChange(it is AsyncImagePainter.State.Loading) },
)
