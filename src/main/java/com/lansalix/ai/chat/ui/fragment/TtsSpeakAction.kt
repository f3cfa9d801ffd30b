/*
 * Runs after text-to-speech setup. On success it picks a voice for the locale, marks the fragment
 * as started, speaks the utterance ID with a parameter map and returns the speak result. On
 * failure it marks the fragment as stopped and returns -1.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.support.TtsVoices
import java.util.HashMap
import java.util.Locale

class TtsSpeakAction(
    private val fragment: ChatFragment,
    private val utteranceId: String,
) : Function2<Boolean, Locale, Int> {

    override fun invoke(success: Boolean, locale: Locale): Int {
        if (success) {
            val i = com.tencent.mmkv.MMKV.i().a("key_tts_voice_male")
            val male = TtsVoices.languageIdentifierLazy
            TtsVoices.selectVoice(fragment.textToSpeech, i, locale)
            fragment.ttsStarted = true
            val hashMap = HashMap<String, String>()
            hashMap["utteranceId"] = utteranceId
            hashMap["volume"] =
                if (fragment.cancelRequested || !fragment.isSoundEnabled) "1" else "0"
            val speak = fragment.textToSpeech.speak(utteranceId, 0, hashMap)
            fragment.speechMode = 1
            return speak
        } else {
            fragment.ttsStopped = true
            return -1
        }
    }
}
