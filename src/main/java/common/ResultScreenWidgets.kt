/*
 * Small parts of the AI designer result screen under the names its composables
 * (app/ui/callbacks/AidResult.kt) call them by: a click without a ripple (app.ui.compose's
 * noRippleClickable, which the screen's own cards use) and the full-screen preview of the result
 * picture (FullscreenImageOverlay, which draws nothing while there is no picture to show), and
 * the centred title of the regenerate sheet's panels (app.ui.compose's DialogText), and a looping
 * Lottie animation from the app's assets (the designer panel's loading row).
 */
package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.FullscreenImageOverlay
import app.ui.compose.noRippleClickable
import widget.LottieAssetAnimation

fun Modifier.clickableWithoutIndication(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

@Composable
fun ImagePreviewDialog(imageUrl: String?, modifier: Modifier, onDismiss: () -> Unit) =
    FullscreenImageOverlay(imageUrl, modifier, null, onDismiss)

@Composable
fun DialogText(text: String) = app.ui.compose.DialogText(text)

@Composable
fun LottieAsset(assetName: String, modifier: Modifier) = LottieAssetAnimation(assetName, modifier)
