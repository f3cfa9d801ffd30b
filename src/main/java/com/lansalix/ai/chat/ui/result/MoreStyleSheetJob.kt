/*
 * Expands the sheet when its current value is SheetValue.entries[2], otherwise partially expands it; run
 * is suspend, so it needs a coroutine.
 */
package com.lansalix.ai.chat.ui.result

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
internal class MoreStyleSheetJob(
    private val runnable: SheetState,
) {
    suspend fun run() {
        val state = runnable.currentValue
        if (state == SheetValue.entries[2]) {
            runnable.expand()
        } else {
            runnable.partialExpand()
        }
    }
}
