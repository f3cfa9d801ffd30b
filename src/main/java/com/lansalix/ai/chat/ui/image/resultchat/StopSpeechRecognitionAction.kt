/*
 * Stops the activity's speech recognizer and always marks it as not listening. It clears the
 * voice-listening flag only when the device reports recognition unavailable.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import android.speech.SpeechRecognizer

class StopSpeechRecognitionAction(private val activity: AidResultChatActivity) : () -> Unit {
    override fun invoke() {
        val helper = activity.speechRecognizerHelper
        try {
            helper.recognizer?.stopListening()
        } catch (e: Exception) {
            // Stopping the recognizer is best-effort.
        }
        activity.setListening(false)
        if (!SpeechRecognizer.isRecognitionAvailable(activity.speechRecognizerHelper.context)) {
            activity.isVoiceListening = false
        }
    }
}
