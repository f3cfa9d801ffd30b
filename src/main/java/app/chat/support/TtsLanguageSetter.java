/*
 * Receives a language tag and switches the bound TextToSpeech to that locale, then passes (true,
 * locale) to the TtsSpeaker. If the engine lacks data for the language, does not support it, or
 * the callback returns -1, it falls back to VoiceUtils.checkVoiceData with the same text and
 * callback.
 */
package app.chat.support;

import android.speech.tts.TextToSpeech;

import app.callbacks.TtsSpeaker;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TtsLanguageSetter implements Function1 {
    public final TextToSpeech tts;
    public final String utterance;
    public final TtsSpeaker callback;

    public TtsLanguageSetter(TextToSpeech textToSpeech, String str, TtsSpeaker ttsSpeaker) {
        this.tts = textToSpeech;
        this.utterance = str;
        this.callback = ttsSpeaker;
    }

    @Override
    public final Object invoke(Object obj) {
        String languageTag = (String) obj;

        kotlin.Lazy speechService = VoiceUtils.speechService;
        Locale locale = Locale.forLanguageTag(languageTag);
        TextToSpeech textToSpeech = tts;
        int langResult = textToSpeech.setLanguage(locale);

        String text = utterance;
        TtsSpeaker ttsSpeaker = callback;
        // Fall back when the language is missing, unsupported or rejected by the speaker
        if (langResult == -2 || langResult == -1) {
            VoiceUtils.checkVoiceData(textToSpeech, text, ttsSpeaker);
        } else if (((Number) ttsSpeaker.invoke(Boolean.TRUE, locale)).intValue() == -1) {
            VoiceUtils.checkVoiceData(textToSpeech, text, ttsSpeaker);
        }
        return Unit.INSTANCE;
    }
}
