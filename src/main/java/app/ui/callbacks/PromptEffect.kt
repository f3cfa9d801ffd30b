/*
 * A suspending effect that acts only when the draft state has a sensitive prompt pending. It then
 * overwrites the prompt text and calls onDone; otherwise it changes nothing.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PromptEffect(
    private val state: AidResultDraftState,
    private val onDone: () -> Unit,
    private val promptState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.sensitivePromptPending) {
            promptState.value = "prompt"
            onDone()
        }
    }
}
