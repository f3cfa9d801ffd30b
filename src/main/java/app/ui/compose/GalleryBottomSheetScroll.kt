/*
 * A suspend block that runs only when the offset state's value a is positive. It then reports that
 * value plus sheetOffset and extraOffset through onOffsetChange, so zero or negative values report
 * nothing.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope

internal class GalleryBottomSheetScroll(
    private val onOffsetChange: (k4.h_2) -> Unit,
    private val sheetOffset: Float,
    private val extraOffset: Float,
    private val offsetState: c2.v1_2<k4.h_2>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = offsetState.value.a
        if (value.compareTo(0f) > 0) {
            val offset = offsetState.value.a + sheetOffset + extraOffset
            onOffsetChange(k4.h_2(offset))
        }
    }
}
