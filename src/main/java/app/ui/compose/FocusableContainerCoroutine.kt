/*
 * A suspend block that brings the container into view (requester.bringIntoView()) only when
 * isFocused is true and radius is above zero.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope

internal class FocusableContainerCoroutine(
    private val radius: Int,
    private val requester: androidx.compose.foundation.relocation.BringIntoViewRequester,
    private val isFocused: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isFocused.value && radius > 0) {
            requester.bringIntoView(null)
        }
    }
}
