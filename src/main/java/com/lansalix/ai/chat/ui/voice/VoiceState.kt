/*
 * Closed set of voice states; only ErrorState carries data, a nullable error code.
 */
package com.lansalix.ai.chat.ui.voice

sealed class VoiceState {
    data object IdleState : VoiceState()
    data object LoadingState : VoiceState()
    data object ReplayingState : VoiceState()
    data class ErrorState(val errCode: Int?) : VoiceState()
}
