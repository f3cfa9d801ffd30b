/*
 * Sets the shared flag to true when visible is true; a false value never resets it, so once shown
 * the flag stays on.
 */
package app.avg.result

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class MuteStateEffect(
    private val visibleState: MutableState<Boolean>,
    private val visible: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visible) {
            visibleState.value = true
        }
    }
}
