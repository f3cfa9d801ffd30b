/*
 * Shows the current error message from the UI state as a toast each time it is invoked; a null
 * message shows nothing.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatUiState
import androidx.compose.runtime.State
import app.chat.support.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the [AidResultChatActivity] state and shows the error message as a toast
 * when one is present.
 */
class ErrorToastCoroutine(
    private val state: State<AidResultChatUiState>,
    private val activity: AidResultChatActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The state is read once, so both the null check and the toast use the same snapshot.
        val self = state.value
        val errorMessage = self.errorMessage
        if (errorMessage != null) {
            // The message is not cleared here, so every later run with the same message shows the
            // toast again.
            ToastUtils.showToast(activity, errorMessage)
        }
    }
}
