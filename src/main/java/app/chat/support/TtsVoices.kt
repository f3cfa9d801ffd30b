/*
 * Chooses a text-to-speech language and voice for a piece of text. detectAndSetLanguage asks the
 * ML Kit language identifier for the most likely language and applies it. If identification fails,
 * the engine rejects the locale, or the callback returns ERROR, setLanguageFromCandidates tries
 * each possible language in turn. The callback learns whether a language was set and which locale,
 * and the status it returns decides whether the search goes on. selectVoice then picks a voice for
 * that language and the requested gender, and falls back to a female voice when no male one
 * matches.
 */
package app.chat.support

import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import java.util.Locale

object TtsVoices {
    /**
     * Exact voice names counted as male on Android R and above, where selectVoice matches names
     * against this list instead of searching for gender words.
     */
    val maleVoiceNames = listOf(
        "cmn-cn-x-ccd-local",
        "cmn-cn-x-cce-local",
        "cmn-tw-x-ctd-local",
        "cmn-tw-x-cte-local",
        "de-de-x-deb-local",
        "de-de-x-deg-local",
        "en-gb-x-gbb-local",
        "en-gb-x-rjs-local",
        "en-us-x-iol-local",
        "en-us-x-iom-local",
        "en-us-x-tpd-local",
        "es-es-x-eef-local",
        "en-gb-x-gbd-local",
        "fr-fr-x-frb-local",
        "fr-fr-x-frd-local",
        "it-it-x-itc-local",
        "it-it-x-itd-local",
        "ja-jp-x-jac-local",
        "pt-pt-x-jmn-local",
        "pt-pt-x-pmj-local",
        "ja-jp-x-jad-local",
        "ko-kr-x-koc-local",
        "ko-kr-x-kod-local",
        "es-es-x-eed-local"
    )

    /**
     * Names counted as female on Android R and above; also the set searched when no male voice is
     * found.
     */
    val femaleVoiceNames = listOf(
        "cmn-cn-x-ccc-local",
        "cmn-cn-x-ssa-local",
        "cmn-tw-x-ctc-local",
        "de-DE-language",
        "de-de-x-nfh-local",
        "en-GB-language",
        "en-gb-x-fis-local",
        "en-gb-x-gba-local",
        "en-gb-x-gbc-local",
        "en-gb-x-gbg-local",
        "en-US-language",
        "en-us-x-iob-local",
        "en-us-x-iog-local",
        "en-us-x-tpf-local",
        "es-ES-language",
        "es-es-x-eea-local",
        "es-es-x-eec-local",
        "en-us-x-sfg-local",
        "en-us-x-tpc-local",
        "es-es-x-eee-local",
        "fr-FR-language",
        "fr-fr-x-fra-local",
        "fr-fr-x-frc-local",
        "fr-fr-x-vlf-local",
        "it-IT-language",
        "it-it-x-itb-local",
        "it-it-x-kda-local",
        "ja-JP-language",
        "ja-jp-x-htm-local",
        "ja-jp-x-jab-local",
        "ko-KR-language",
        "ko-kr-x-ism-local",
        "ko-kr-x-kob-local",
        "pt-BR-language",
        "pt-br-x-afs-local",
        "pt-PT-language",
        "pt-pt-x-jfb-local",
        "pt-pt-x-sfs-local",
        "zh-CN-language",
        "zh-TW-language"
    )

    /**
     * Created on first use and shared by both detection methods.
     */
    private val languageIdentifier: com.google.mlkit.nl.languageid.LanguageIdentifier by lazy {
        com.google.mlkit.nl.languageid.LanguageIdentification.getClient()
    }

    /**
     * Returns false on Android R and above, where the name lists are used instead. For male, names
     * containing "female" or "FEMALE" are rejected first because "male" is a substring of them:
     * "voice_female" fails for male but passes for female. Only all-lowercase or all-uppercase
     * gender words match.
     */
    fun nameContainsGender(voice: Voice, isMale: Boolean): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return false
        val genderWord = if (isMale) "male" else "female"
        if (isMale && (voice.name.contains("female") || voice.name.contains("FEMALE"))) return false
        return voice.name.contains(genderWord.lowercase(Locale.getDefault())) ||
                voice.name.contains(genderWord.uppercase(Locale.getDefault()))
    }

    /**
     * Walks the possible-language results in order and applies each locale to the engine. It stops
     * at the first locale that the engine accepts and for which the callback returns SUCCESS. The
     * callback gets (false, null) when the last candidate is unsupported or when identification
     * fails.
     */
    fun setLanguageFromCandidates(tts: TextToSpeech, content: String, callback: (boolean: Boolean, locale: Locale?) -> Int) {
        languageIdentifier.identifyPossibleLanguages(content).addOnSuccessListener {
            for (i in it.indices) {
                val confidence = it[i]
                val locale = Locale.forLanguageTag(confidence.languageTag)
                when (tts.setLanguage(locale)) {
                    TextToSpeech.LANG_NOT_SUPPORTED, TextToSpeech.LANG_MISSING_DATA -> {
                        // Only the last candidate reports failure, so earlier unsupported ones
                        // fall through to the next.
                        if (i == it.size - 1) {
                            // has not been set.
                            callback(false, null)
                        }
                        // check the next one
                    }

                    else -> {
                        // language has been set.
                        if (callback(true, locale) == TextToSpeech.SUCCESS) {
                            // Without this break, later candidates would replace the accepted
                            // language.
                            break
                        }
                    }
                }
            }
        }.addOnFailureListener {
            // language has not been set.
            callback(false, null)
        }
    }

    /**
     * Tries the single best guess first and uses the candidate list only as a fallback, so the
     * callback may run more than once for one call.
     */
    fun detectAndSetLanguage(
        tts: TextToSpeech,
        content: String,
        callback: (boolean: Boolean, locale: Locale?) -> Int,
    ) {
        languageIdentifier.identifyLanguage(content).addOnSuccessListener {
            // ML Kit reports an undetermined language as "und".
            val locale = Locale.forLanguageTag(it)
            when (tts.setLanguage(locale)) {
                TextToSpeech.LANG_NOT_SUPPORTED, TextToSpeech.LANG_MISSING_DATA -> {
                    // try from candidates
                    setLanguageFromCandidates(tts, content, callback)
                }

                else -> {
                    // language has been set.
                    val result = callback(true, locale)
                    // An ERROR from the callback restarts the search over the candidate list even
                    // though a language was already applied.
                    if (result == TextToSpeech.ERROR) {
                        // try from candidates
                        setLanguageFromCandidates(tts, content, callback)
                    }
                }
            }
        }.addOnFailureListener {
            // try from candidates
            setLanguageFromCandidates(tts, content, callback)
        }
    }

    /**
     * Returns setVoice's status when a voice is chosen. It returns null when no voice matches or
     * the engine lists no voices, and Unit if anything throws.
     */
    fun selectVoice(tts: TextToSpeech, isMale: Boolean, locale: Locale?): Any? = try {
        var loc = locale
        if (loc == null) {
            // Without a locale, the engine's current voice locale decides the language, then the
            // device default.
            loc = (tts.voice?.locale ?: Locale.getDefault())
        }
        var voice = tts.voices?.let {
            val codeOfGender = if (isMale) "male" else "female"
            it.find { v ->
                try {
                    // Languages are compared by three-letter ISO code, so regional variants match:
                    // en-GB and en-US both give "eng". The gender test passes on any of three
                    // checks: a gender feature, a gender word in the name, or the R+ name list.
                    loc?.isO3Language == v.locale.isO3Language &&
                            (v.features.contains("gender=${codeOfGender}") ||
                                    nameContainsGender(v, isMale) ||
                                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (if (isMale) maleVoiceNames else femaleVoiceNames).contains(
                                        v.name
                                    )))
                } catch (e: Exception) {
                    // isO3Language throws when no three-letter code exists; such voices count as
                    // non-matching instead of ending the search.
                    false
                }
            }
        }
        // no male voice found, fall back to a female voice of the same language
        if (voice == null && isMale) {
            // Same test as above with the gender fixed to female.
            voice = tts.voices?.find {
                try {
                    loc?.isO3Language == it.locale.isO3Language &&
                            (it.features.contains("gender=female") ||
                                    nameContainsGender(it, false) ||
                                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && femaleVoiceNames.contains(
                                        it.name
                                    )))
                } catch (e: Exception) {
                    false
                }
            }
        }
        voice?.let {
            tts.setVoice(it)
        }
    } catch (e: Throwable) {
        // Any throwable from the engine yields Unit instead of propagating.
        Unit
    }
}
