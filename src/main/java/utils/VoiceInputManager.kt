/*
 * The chat screen's speech input (ChatFragment.voiceInputManager). The fragment creates it in its
 * setup, sets listener (each transcript, partial or final, goes into the input) and adds it as a
 * lifecycle observer, so the recognizer is destroyed with the fragment. The hold-to-speak handlers
 * (app.callbacks.VoiceInputCallback, app.chat.ui2.VoiceInputListener) start and stop listening
 * through speechRecognizer or startListening and check availability with context.
 */
package utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.support.LocaleHelper

class VoiceInputManager(val context: Context) : DefaultLifecycleObserver {

    /** Receives the first transcript of each partial and final result. */
    var listener: (String) -> Unit = {}

    val speechRecognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context).also {
        it.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onError(error: Int) {}
            override fun onResults(results: Bundle?) = deliver(results)
            override fun onPartialResults(partialResults: Bundle?) = deliver(partialResults)
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
    }

    private fun deliver(results: Bundle?) {
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (!text.isNullOrEmpty()) listener(text)
    }

    /** Starts a free-form session in the app's language with partial results. */
    fun startListening() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.getCurrentLocale().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
        speechRecognizer.startListening(intent)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        speechRecognizer.destroy()
    }
}
