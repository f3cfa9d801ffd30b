/*
 * Looping Lottie animations of a guide card, from a raw resource or an asset path, drawn by
 * LottieAnimationLoop (spinner while loading, retry icon on failure).
 */
package widget

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.LottieAnimationLoop
import com.airbnb.lottie.compose.LottieCompositionSpec

@Composable
fun LottieRawAnimation(@RawRes rawRes: Int, modifier: Modifier = Modifier) {
    LottieAnimationLoop(LottieCompositionSpec.RawRes(rawRes), modifier)
}

@Composable
fun LottieAssetAnimation(assetName: String, modifier: Modifier = Modifier) {
    LottieAnimationLoop(LottieCompositionSpec.Asset(assetName), modifier)
}
