/*
 * Lifecycle effects of the generation media slots (GenerationContent.kt): a failed load is tried
 * again when the screen comes back, and a video player is paused while the screen is paused and
 * told when it may play again.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/** Runs block each time the screen's lifecycle reaches ON_RESUME, that is when it comes back. */
@Composable
fun OnResumeEffect(block: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentBlock by rememberUpdatedState(block)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                currentBlock()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/**
 * Follows the screen's lifecycle for a player the caller loads and shows itself: onReady(false)
 * when the screen pauses, onReady(true) when it resumes. The caller decides what the player does.
 */
@Composable
fun VideoPlayer(player: ExoPlayer, onReady: (Boolean) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnReady by rememberUpdatedState(onReady)
    DisposableEffect(lifecycleOwner, player) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> currentOnReady(true)
                Lifecycle.Event.ON_PAUSE -> currentOnReady(false)
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
