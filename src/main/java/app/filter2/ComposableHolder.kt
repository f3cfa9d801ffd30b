/*
 * Keeps the preview-video and overlay composable lambdas as single shared instances for the whole
 * process.
 */
package app.filter2

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder {
    val previewVideoOverlay = composableLambdaInstance(-360235754, false, PreviewVideoOverlayLambda())

    val previewVideo = composableLambdaInstance(646445493, false, PreviewVideoLambda())
}
