/*
 * SubcomposeImage in the form the designer's image rows call it (aid/designer/compose/
 * ChatComponents.kt's ShowMessageRow): the picture's path or URL as text, drawn at the given
 * alpha and content scale, with the loader's usual placeholder and failure image.
 */
@file:JvmName("SubcomposeImageForms")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale

@Composable
fun SubcomposeImage(
    text: String,
    modifier: Modifier,
    alpha: Float,
    contentScale: ContentScale,
) {
    SubcomposeImage(model = text, modifier = modifier.alpha(alpha), contentScale = contentScale)
}
