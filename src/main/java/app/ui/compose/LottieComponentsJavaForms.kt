/*
 * The Java call form of GenerationContent's default loading slot, under the class name the
 * decompiled Java calls it by (LottieComponents.loadingIndicator(size, composer, flags), from
 * EmptyPreview, ComposableLambdaHolder's loading lambda). A 0L size is the Kotlin default (the
 * 20 dp spinner); any other value is a packed DpSize.
 */
@file:JvmName("LottieComponents")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
@JvmName("loadingIndicator")
fun lottieLoadingIndicatorJavaForm(size: Long) {
    LoadingIndicator(if (size != 0L) DpSize(size) else DpSize(20.dp, 20.dp))
}
