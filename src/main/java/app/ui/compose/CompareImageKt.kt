/*
 * Stacks the original and new images of a CompareImage in one Box, drawing each only when its URL
 * is non-empty. The visible flag chooses the values passed to s2.a_2.a: true gives the original 1f
 * and the new image 0f, and false gives the reverse.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun CompareImage(
    compareImage: CompareImage,
    visible: Boolean,
    modifier: Modifier,
    onResult: ((Any?) -> Unit)? = null,
    scale: l3.h_2 = l3.h_2.a_2.a,
) {
    Box(modifier = modifier) {
        val imageWrapperUrl = compareImage.originalImage
        if (imageWrapperUrl.isNotEmpty()) {
            RemoteImage(
                imageUrl = imageWrapperUrl,
                modifier = s2.a_2.a(
                    Modifier.matchParentSize(),
                    if (visible) 1f else 0f,
                ),
                scale = scale,
            )
        }
        val newImageUrl = compareImage.newImage
        if (newImageUrl.isNotEmpty()) {
            RemoteImage(
                imageUrl = newImageUrl,
                modifier = s2.a_2.a(
                    androidx.compose.foundation.layout.g_2.c(Modifier, 1f),
                    if (visible) 0f else 1f,
                ),
                scale = scale,
                transformStrategy = remember(onResult) { { result: Any? -> onResult?.invoke(result) } },
            )
        }
    }
}
