/*
 * Restarts speech recognition only when the voice input is shown, the UI state is ready to send
 * and nothing is listening. It saves the current input as the spoken prefix first.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.isReadyToSend

class ResumeResultChatSync(private val activity: AidResultChatActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.resultChatViewModel
        if (!activity.isVoiceInputVisible || !isReadyToSend(viewModel.uiState.value) || activity.isListening()) {
            return
        }
        activity.draftVersion = activity.speechSessionVersion
        activity.spokenPrefix = viewModel.uiState.value.input
        activity.isVoiceListening = true
        activity.setListening(activity.speechRecognizerHelper.startListening())
        // The listening flag follows the result of startListening, so a failed start also clears
        // the voice-listening flag.
        if (!activity.isListening()) activity.isVoiceListening = false
    }
}
