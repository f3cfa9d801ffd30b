package com.lansalix.ai.chat.ui.image.resultchat

/**
 * Closed set of apply outcomes: billing, success, image limit reached, or failed deletion.
 */
sealed class ApplyState {
    data object Billing : ApplyState()
    data object ApplySuccess : ApplyState()
    data object ImageLimit : ApplyState()
    data object DeleteFailed : ApplyState()
}
