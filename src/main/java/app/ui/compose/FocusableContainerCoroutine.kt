/*
 * A suspend block that calls requester.a(null) only when isFocused is true and radius is above
 * zero.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope

internal class FocusableContainerCoroutine(
    private val radius: Int,
    private val requester: p1.b_2,
    private val isFocused: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isFocused.value && radius > 0) {
            requester.a(null)
        }
    }
}
