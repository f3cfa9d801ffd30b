/*
 * Given ML Kit's identified languages, tries each in list order on the TextToSpeech engine. It
 * stops at the first one the engine accepts and the callback confirms by returning 0. If the last
 * candidate is missing or unsupported, the callback is told (false, null).
 */
package app.chat.support;

import android.speech.tts.TextToSpeech;

import app.callbacks.TtsSpeaker;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatContentView implements Function1 {
    public final TextToSpeech tts;
    public final TtsSpeaker callback;

    public ChatContentView(TextToSpeech textToSpeech, TtsSpeaker ttsSpeaker) {
        this.tts = textToSpeech;
        this.callback = ttsSpeaker;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;

        // Try each identified language until the speaker accepts one
        int size = list.size();
        for (int i = 0; i < size; i++) {
            IdentifiedLanguage identifiedLanguage = (IdentifiedLanguage) list.get(i);

            String tag = identifiedLanguage.getLanguageTag();
            Intrinsics.checkNotNullExpressionValue(tag, "getLanguageTag(...)");

            Locale locale = Locale.forLanguageTag(tag);
            TextToSpeech tts = this.tts;
            int langResult = tts.setLanguage(locale);

            TtsSpeaker callback = this.callback;

            // An empty list makes no calls at all. If the last candidate is accepted by the engine
            // but the callback returns non-zero, the loop simply ends and (false, null) is never
            // sent.
            if (langResult == -2 || langResult == -1) {
                if (i == list.size() - 1) {
                    callback.invoke(Boolean.FALSE, null);
                } else {
                    continue;
                }
            } else if (((Number) callback.invoke(Boolean.TRUE, locale)).intValue() != 0) {
                continue;
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
