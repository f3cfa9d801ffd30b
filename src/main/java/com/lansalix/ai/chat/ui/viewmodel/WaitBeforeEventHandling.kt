/*
 * Suspends the caller until EventDispatchGate.await() returns, without touching view model state.
 */
package com.lansalix.ai.chat.ui.viewmodel

import util.EventDispatchGate

private suspend fun ChatViewModel.waitBeforeEventHandling() {
    EventDispatchGate.await()
}
