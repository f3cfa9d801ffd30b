/*
 * Copies offset into the shared float state when run and leaves the state untouched otherwise.
 */
package com.lansalix.ai.chat.ui.result

import androidx.compose.runtime.MutableFloatState
import kotlin.math.abs

internal class OverlayScrollJob(
    private val offset: Float,
    private val pagerController: MutableFloatState,
) {
    fun run() {
        // Only finite, positive values are stored
        if (abs(offset) <= Float.MAX_VALUE && offset > 0f)
            pagerController.floatValue = offset
    }
}
