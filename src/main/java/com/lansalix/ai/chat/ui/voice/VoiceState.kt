/*
 * Closed set of voice states; only Error carries data, a nullable error code.
 */
package com.lansalix.ai.chat.ui.voice

sealed class VoiceState {
    data object Idle : VoiceState()
    data object Loading : VoiceState()
    data object Replaying : VoiceState()
    data class Error(val errCode: Int?) : VoiceState()
}
