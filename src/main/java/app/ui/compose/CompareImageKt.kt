/*
 * Stacks the original and new images of a CompareImage in one Box, drawing each only when its URL
 * is non-empty. The visible flag chooses the alpha values: true gives the original 1f
 * and the new image 0f, and false gives the reverse.
 */
@file:JvmName("CompareImageKt")

package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.alpha

@Composable
fun CompareImage(
    compareImage: CompareImage,
    visible: Boolean,
    modifier: Modifier,
    onResult: ((Any?) -> Unit)? = null,
    scale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop,
) {
    Box(modifier = modifier) {
        val imageWrapperUrl = compareImage.originalImage
        if (imageWrapperUrl.isNotEmpty()) {
            RemoteImage(
                model = imageWrapperUrl,
                modifier = Modifier.matchParentSize().alpha(
                    if (visible) 1f else 0f,
                ),
                contentScale = scale,
            )
        }
        val newImageUrl = compareImage.newImage
        if (newImageUrl.isNotEmpty()) {
            RemoteImage(
                model = newImageUrl,
                modifier = Modifier.fillMaxSize(1f).alpha(
                    if (visible) 0f else 1f,
                ),
                contentScale = scale,
                onState = remember(onResult) { { result: Any? -> onResult?.invoke(result) } },
            )
        }
    }
}
