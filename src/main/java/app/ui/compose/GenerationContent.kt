/*
 * Shows one generated media item, picking a Coil image, a Lottie animation or an ExoPlayer video
 * from the MediaSource subtype, and wraps each one in the same loading, failure and success
 * switch. Each loader keeps a retry counter keyed to its source. Raising that counter, from the
 * failure slot's onRetry or on resume, rebuilds the request so a new load starts. LoadStateContent
 * is the shared switch. The video path feeds it state written by player listener callbacks, and
 * the Lottie path derives the state from the composition result. The image path instead branches
 * on its own flag inside Coil's content slot.
 */
@file:JvmName("GenerationContentKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.chat.support.ExoPlayerHolder
import app.theme.ProviderTheme
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lansalix.ai.chat.assistant.robot.R

/**
 * A composable slot with no parameters; LoadStateContent takes its failure and success content in
 * this form.
 */
private typealias ComposableSlot = @Composable () -> Unit
/**
 * Routes each MediaSource subtype to its loader and passes the caller's loading and failure slots
 * through unchanged.
 */
@Composable
fun GenerationContent(
    source: MediaSource,
    modifier: Modifier,
    sizeMode: RenderMode? = RenderMode.AUTOMATIC,
    alignMode: AsyncUpdates? = AsyncUpdates.AUTOMATIC,
    loading: @Composable () -> Unit = { LoadingIndicator() },
    failure: @Composable (onRetry: () -> Unit) -> Unit = { onRetry -> FailedImagePlaceholder(onRetry = onRetry) },
) {
    when (source) {
        is MediaSource.ImageSource -> {
            RemoteImageContent( source, modifier, loading, failure)
        }

        is MediaSource.IdleSource -> {
            LaunchedEffect(0) {}
            Image(
                painterResource(
                    id = 0
                ),
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Crop,
            )
        }

        is MediaSource.LottieUrlSource,
        is MediaSource.LottieAssetSource,
        is MediaSource.UnknownSource -> {
            // Lottie and unknown sources require non-null sizeMode and alignMode, because this
            // branch dereferences both with !!.
            LottieContent(source as MediaSource.PlayableSource, modifier, sizeMode!!, alignMode!!, loading, failure)
        }

        is MediaSource.ExoplayerSource,
        is MediaSource.EmptySource,
        is MediaSource.PlaceholderSource,
        is MediaSource.VideoSource -> {
            // Exoplayer, empty and video sources all share the same ExoPlayer path, which plays
            // whatever source.url holds.
            VideoPlayerContent(source as MediaSource.PlayableSource, modifier, loading, failure)
        }
    }
}

@Composable
fun VideoPlayerContent(
    source: MediaSource.PlayableSource,
    modifier: Modifier,
    loading: @Composable () -> Unit,
    failure: @Composable (onRetry: () -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // The player is remembered per application context, so it outlives recomposition and source
    // changes, and a new source is loaded into this same instance by the effect below.
    val exoPlayer: ExoPlayer = remember(context.applicationContext) {
        ExoPlayerHolder.createPlayer(context.applicationContext)
    }

    // Keyed on source, so a new source starts again at Loading with a retry count of zero.
    var retryToken by remember(source) { mutableIntStateOf(0) }
    var loadState by remember(source) { mutableStateOf(LoadState.Loading) }
    // These let the onReady lambda read the latest URL and load state rather than the values
    // captured when it was first built.
    val currentUrl by rememberUpdatedState(source.url)
    val currentLoadState by rememberUpdatedState(loadState)

    // Reload the media whenever the source or the retry counter changes
    LaunchedEffect(source, retryToken) {
        // Resetting to Loading first keeps the spinner up until the listener reports STATE_READY
        // or an error; raising retryToken reruns this effect even when the source has not changed.
        loadState = LoadState.Loading
        exoPlayer.setMediaItem(MediaItem.fromUri(source.url))
        exoPlayer.prepare()
    }

    // Runs once per player: playback loops forever and starts on its own as soon as prepare() has
    // buffered enough.
    LaunchedEffect(exoPlayer) {
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.playWhenReady = true
    }

    LaunchedEffect(loadState) {}

    // When the player is not ready it is paused; once ready after a failure, raising retryToken
    // reloads the media through the effect above; otherwise play resumes only when the URL is
    // non-empty.
    VideoPlayer(
        player = exoPlayer,
        onReady = { isReady ->
            if (!isReady) {
                exoPlayer.pause()
            } else if (currentLoadState == LoadState.Failure) {
                retryToken++
            } else if (currentUrl.isNotEmpty()) {
                exoPlayer.play()
            }
        },
    )

    // Releases the player when this composable leaves composition or when the application context
    // key changes.
    DisposableEffect(exoPlayer) {
        onDispose { exoPlayer.release() }
    }

    // Within this function, only this listener sets Success or Failure, and each write to the
    // remembered state triggers recomposition.
    DisposableEffect(exoPlayer, source) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    loadState = LoadState.Success
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                loadState = LoadState.Failure
            }
        }
        exoPlayer.addListener(listener)
        // Detaching on dispose stops callbacks from writing into state that is no longer composed.
        onDispose { exoPlayer.removeListener(listener) }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The caller's failure slot gets a retry callback that raises retryToken, which reruns the
        // media load effect.
        LoadStateContent(
            loadState = loadState,
            loading = loading,
            failure = { failure { retryToken++ } },
            success = {
                AndroidView<PlayerView>(
                    factory = { ctx ->
                        PlayerView(ctx).apply {
                            // The factory builds the view once; it shows the shared player with no
                            // controls and zooms the video to fill the box, cropping it instead of
                            // letterboxing it.
                            this.player = exoPlayer
                            useController = false
                            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            },
        )

    }
}

@Composable
fun RemoteImageContent(
    source: MediaSource.ImageSource,
    modifier: Modifier,
    loadingContent: @Composable () -> Unit,
    failureContent: @Composable (onRetry: () -> Unit) -> Unit,
) {
    val resolvedUrl = source.url
    val context = LocalContext.current
    // Keyed on the URL, so a new URL clears both the retry count and the failure flag.
    var retryToken by remember(resolvedUrl) { mutableIntStateOf(0) }
    var isFailed by remember(resolvedUrl) { mutableStateOf(false) }

    // The retry parameter makes each attempt a distinct request object, so a changed counter hands
    // SubcomposeAsyncImage a new model and a new load begins.
    val request = remember(resolvedUrl, retryToken) {
        ImageRequest.Builder(context)
            .data(resolvedUrl)
            .setParameter("retry", retryToken)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
    }

    // Retry a failed load when the screen comes back
    OnResumeEffect {
        if (isFailed) {
            retryToken++
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        SubcomposeAsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            onState = { isFailed = it is AsyncImagePainter.State.Error },
            contentScale = ContentScale.Crop,
        ) {
            // Failure takes priority; every other non-success state shows loadingContent, so after
            // a retry the spinner returns until the new request succeeds.
            when {
                isFailed -> failureContent { retryToken++ }
                painter.state is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
                else -> loadingContent()
            }
        }
    }
}

/**
 * Loading and failure content are centered in a full-size box, while success content is drawn as
 * is and sizes itself.
 */
@Composable
fun LoadStateContent(
    loadState: LoadState,
    loading: @Composable () -> Unit,
    failure: ComposableSlot,
    success: ComposableSlot,
) {
    when (loadState) {
        LoadState.Loading ->  Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {loading.invoke()}
        LoadState.Success ->  success.invoke()

        LoadState.Failure -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {failure.invoke()}
    }
}

/**
 * Tapping the 60 by 60 dp image passes onRetry to clickableSimple, which is the only retry trigger
 * this placeholder offers.
 */
@Composable
fun FailedImagePlaceholder(size: DpSize = DpSize(60.dp, 60.dp), onRetry: () -> Unit,) {

    Image(
        painter = painterResource(id = R.drawable.img_generate_failed_gray),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .clickableSimple(onRetry),
    )
}


@Composable
fun LottieContent(
    source: MediaSource.PlayableSource,
    modifier: Modifier,
    sizeMode: RenderMode,
    alignMode: AsyncUpdates,
    loading: @Composable () -> Unit,
    failure: @Composable (onRetry: () -> Unit) -> Unit,
) {
    // Keyed on source, so switching sources resets the retry count to zero.
    var retryToken by remember(source) { mutableIntStateOf(0) }

    // Restart loading whenever the source or the retry counter changes
    val state = key(source, retryToken) {
        // Only the three Lottie-capable subtypes map to a spec; any other PlayableSource throws
        // here.
        val spec: LottieCompositionSpec = when (source) {
            is MediaSource.LottieUrlSource -> LottieCompositionSpec.Url(source.url)
            is MediaSource.LottieAssetSource -> LottieCompositionSpec.Asset(source.assetName)
            is MediaSource.UnknownSource -> LottieCompositionSpec.RawRes(source.resId)
            else -> throw IllegalStateException("Unsupported lottie source: $source")
        }
        // Because it sits inside key, a change in retryToken, for example from 0 to 1 after a
        // failure, throws away the old result and starts a fresh load that begins in the loading
        // state.
        rememberLottieComposition(spec)
    }

    // The state is derived from the composition result on each recomposition instead of being
    // stored, so it always tracks the current load.
    val loadState = when {
        state.isSuccess -> LoadState.Success
        state.isFailure -> LoadState.Failure
        else -> LoadState.Loading
    }

    LaunchedEffect(loadState) {}

    // Retry a failed load when the screen comes back
    OnResumeEffect {
        if (loadState == LoadState.Failure) {
            retryToken++
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // state.value is set only once the result succeeds, which is the only branch that draws
        // the animation.
        LoadStateContent(
            loadState = loadState,
            loading = loading,
            failure = { failure { retryToken++ } },
            success = {
                LottieAnimation(
                    composition = state.value,
                    modifier = Modifier.fillMaxSize(),
                    iterations = LottieConstants.IterateForever,
                    renderMode = sizeMode,
                    asyncUpdates = alignMode,
                )
            },
        )
    }
}

/**
 * A 20 dp spinner that serves as GenerationContent's default loading slot.
 */
@Composable
fun LoadingIndicator(size: DpSize = DpSize(20.dp, 20.dp)) {
    CircularProgressIndicator(
        modifier = Modifier.size(size = size),
        // Use the primary color for the indicator
        color = ProviderTheme.colors.primary,
        // Set the stroke width for the spinner
        strokeWidth = 2.dp
    )
}
