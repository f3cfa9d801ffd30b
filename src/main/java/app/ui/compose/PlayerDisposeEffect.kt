/*
 * Suspend lambda that holds a player load state and returns Unit at once when invoked, without
 * suspending or changing any state.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that does no work when run.
 * 
 * @param playerState The global state of the player.
 */
class PlayerDisposeEffect(
    private val playerState: MutableState<LoadState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
