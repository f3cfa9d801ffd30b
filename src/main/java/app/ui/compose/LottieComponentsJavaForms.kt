/*
 * The Java call form of GenerationContent's default loading slot, under the class name the
 * decompiled Java calls it by (LottieComponents.loadingIndicator(size, composer, flags), from
 * EmptyPreview, ComposableLambdaHolder's loading lambda, DurationContent). A 0L size is the Kotlin
 * default (the 20 dp spinner); any other value is a packed DpSize.
 */
@file:JvmName("LottieComponents")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.RenderMode

@Composable
@JvmName("loadingIndicator")
fun lottieLoadingIndicatorJavaForm(size: Long) {
    LoadingIndicator(if (size != 0L) DpSize(size) else DpSize(20.dp, 20.dp))
}

/**
 * GenerationContent's Lottie loader (LottieContent) as its decompiled restart lambda
 * (StateContentWrapper) calls it: the source, modifier, size and align modes, loading and failure slots.
 */
@Composable
@JvmName("lottieContent")
fun lottieContentJavaForm(
    source: MediaSource.PlayableSource,
    modifier: Modifier,
    sizeMode: RenderMode,
    alignMode: AsyncUpdates,
    loading: @Composable () -> Unit,
    failure: @Composable (onRetry: () -> Unit) -> Unit,
) {
    LottieContent(source, modifier, sizeMode, alignMode, loading, failure)
}
