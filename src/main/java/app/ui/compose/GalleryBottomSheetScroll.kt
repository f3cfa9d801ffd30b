/*
 * A suspend block that runs only when the offset state's value a is positive. It then reports that
 * value plus sheetOffset and extraOffset through onOffsetChange, so zero or negative values report
 * nothing.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope

internal class GalleryBottomSheetScroll(
    private val onOffsetChange: (androidx.compose.ui.unit.Dp) -> Unit,
    private val sheetOffset: Float,
    private val extraOffset: Float,
    private val offsetState: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = offsetState.value.value
        if (value.compareTo(0f) > 0) {
            val offset = offsetState.value.value + sheetOffset + extraOffset
            onOffsetChange(androidx.compose.ui.unit.Dp(offset))
        }
    }
}
