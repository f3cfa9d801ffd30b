/*
 * Helps pick and prepare text-to-speech voices. It holds two fixed lists of voice names, a gender
 * test on voice names, and two calls that ask a shared ML Kit language identifier about a text. Each call
 * routes the asynchronous result to callbacks bound to the TextToSpeech instance and a TtsSpeaker.
 * The service is created lazily on first use and reused by both calls.
 */
package app.chat.support

import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice

import app.callbacks.ChatResultListener
import app.callbacks.TtsSpeaker
import com.google.mlkit.nl.languageid.LanguageIdentifier

import java.util.Locale

object VoiceUtils {


    /**
     * LanguageIdentifierFactory creates the identifier on the first access to value. Kotlin's default lazy
     * is synchronized, so concurrent first accesses still share one instance.
     */
    @JvmField
    val speechService: Lazy<LanguageIdentifier> = lazy { LanguageIdentifierFactory().invoke() as LanguageIdentifier }


    @JvmField
    val languageVoices = listOf(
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

    @JvmField
    val localVoices = listOf(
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

    /** The gender test under the name TtsSpeaker calls (Java, static). */
    @JvmStatic
    fun isGenderMatch(voice: Voice, isMale: Boolean): Boolean = matchesGender(voice, isMale)

    // 低于 Android 11 时按语音名称中的性别关键字匹配，否则返回 false
    fun matchesGender(voice: Voice, requireMale: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val genderKeyword = if (requireMale) "male" else "female"
            val voiceName = voice.name
            // contains is case-sensitive here, so only all-lowercase or all-uppercase keywords
            // match, and "Male" in a name does not. Example: with requireMale false, the name
            // "en-us-female" returns true on Android 10.
            return (voiceName.contains(
                genderKeyword.lowercase(Locale.getDefault()),
                false
            ) || voiceName.contains(
                genderKeyword.uppercase(Locale.getDefault()),
                false
            )) && !(requireMale && (voiceName.contains("female", false) ||
                voiceName.contains("FEMALE", false)))
        }
        return false
    }


    // 查询语音状态，结果交给回调处理
    @JvmStatic
    fun checkVoiceData(
        textToSpeech: TextToSpeech,
        languageVoiceId: String,
        speaker: TtsSpeaker
    ) {
        // Each call starts a new query. The identified languages go to ChatContentView, and a
        // failure goes to ChatResultListener, with both listeners tied
        // to the same speaker.
        val checkTask = speechService.value.identifyPossibleLanguages(languageVoiceId)
        val onResult = ChatContentView(textToSpeech, speaker)
        checkTask.addOnSuccessListener(onResult::invoke)
            .addOnFailureListener(ChatResultListener(speaker))

    }

    fun requestVoice(
        textToSpeech: TextToSpeech,
        languageVoiceId: String,
        speaker: TtsSpeaker
    ) {
        // Success is handled by TtsLanguageSetter's onSuccess for this voice ID, and failure by
        // TtsFailureListener. Both are given the same TextToSpeech, voice ID and speaker, so
        // either path sees the same inputs.
        speechService.value.identifyLanguage(languageVoiceId).addOnSuccessListener(
            TtsLanguageSetter(
                textToSpeech,
                languageVoiceId,
                speaker
            )::invoke
        ).addOnFailureListener(
            TtsFailureListener(
                textToSpeech,
                languageVoiceId, speaker
            )
        )

    }

}
