/*
 * Runs each time it is invoked, as a coroutine body that receives a scope, and reads the current
 * UI state once; while a task is in progress it turns the input off and hides the keyboard, and it
 * never turns the input back on.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatUiState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the [AidResultChatActivity] state. While it reports progress, this disables
 * the input and hides the keyboard.
 */
class LoadingStateObserver(
    private val activity: AidResultChatActivity,
    private val state: State<AidResultChatUiState>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (state.value.isInProgress) {
            activity.setInputEnabled(false)
            activity.hideKeyboard()
        }
    }
}
