/*
 * The before/after picture of the AI designer result card under the names its composable
 * (app/ui/callbacks/AidResult.kt) calls it by: app.ui.compose's CompareImage, which draws the new
 * picture and lays the original over it while showOriginal is set.
 */
package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.compose.CompareImage

/** The original picture and the result to compare. */
typealias ComparisonImages = app.ui.compose.CompareImage

@Composable
fun ComparisonImage(
    images: ComparisonImages,
    showOriginal: Boolean,
    modifier: Modifier,
    contentScale: ContentScale,
) = CompareImage(images, showOriginal, modifier, null, contentScale)
