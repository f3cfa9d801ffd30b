/*
 * Runs as a suspend lambda that waits for the next frame from the context's MonotonicFrameClock,
 * ignores that frame's timestamp, and then animates the given index toward the list's center.
 */
@file:OptIn(ExperimentalComposeApi::class)

package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * Waits for a frame, then centers the item in the list state.
 * 
 * @param listState The state of the list.
 * @param index The index of the item to center.
 */
class CenteredListStateEffect(
    private val listState: LazyListState,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coroutineContext.monotonicFrameClock.withFrameNanos(LongIgnoringLambda())
        animateItemToCenter(listState, index)
    }
}
