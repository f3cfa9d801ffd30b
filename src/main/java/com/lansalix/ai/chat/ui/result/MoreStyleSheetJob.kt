/*
 * Calls b() or f() on the sheet state depending on whether c() equals SheetValue.entries[2]; run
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
        val state = runnable.c()
        if (state == SheetValue.entries[2]) {
            runnable.b()
        } else {
            runnable.f()
        }
    }
}
