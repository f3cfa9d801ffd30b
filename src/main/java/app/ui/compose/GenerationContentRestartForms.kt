/*
 * The Java call forms of GenerationContent.kt's composables under the names their decompiled
 * restart lambdas call them by: the remote image (ScreenContent; RemoteImageContent), the video
 * (OverlayContentLambda; VideoPlayerContent) and the media switch (ComposableDelegate;
 * GenerationContent), the last with two changed words and a default mask before which a set bit
 * takes the Kotlin default of that argument.
 */
@file:JvmName("GenerationContentKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.RenderMode

@Composable
@JvmName("remoteImageContent")
fun remoteImageContentJavaForm(
    source: MediaSource.ImageSource,
    modifier: Modifier,
    loadingContent: @Composable () -> Unit,
    failureContent: @Composable (onRetry: () -> Unit) -> Unit,
) {
    RemoteImageContent(source, modifier, loadingContent, failureContent)
}

@Composable
@JvmName("videoPlayerContent")
fun videoPlayerContentJavaForm(
    source: MediaSource.PlayableSource,
    modifier: Modifier,
    loading: @Composable () -> Unit,
    failure: @Composable (onRetry: () -> Unit) -> Unit,
) {
    VideoPlayerContent(source, modifier, loading, failure)
}

@Suppress("UNCHECKED_CAST")
@JvmName("generationContent")
fun generationContentRestartForm(
    source: MediaSource,
    modifier: Modifier,
    sizeMode: RenderMode?,
    alignMode: AsyncUpdates?,
    loading: (@Composable () -> Unit)?,
    failure: (@Composable (onRetry: () -> Unit) -> Unit)?,
    composer: Composer,
    changed: Int,
    @Suppress("UNUSED_PARAMETER") changed1: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        GenerationContent(
            source,
            modifier,
            if (defaults and 4 != 0) RenderMode.AUTOMATIC else sizeMode,
            if (defaults and 8 != 0) AsyncUpdates.AUTOMATIC else alignMode,
            if (defaults and 16 != 0 || loading == null) ({ LoadingIndicator() }) else loading,
            if (defaults and 32 != 0 || failure == null) ({ onRetry -> FailedImagePlaceholder(onRetry = onRetry) }) else failure,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
