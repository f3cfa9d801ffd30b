/*
 * Task failure listener that sends the bound TextToSpeech, text and callback to
 * VoiceUtils.checkVoiceData. This is the same fallback TtsLanguageSetter uses when a language
 * cannot be set.
 */
package app.chat.support;

import android.speech.tts.TextToSpeech;

import app.callbacks.TtsSpeaker;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class TtsFailureListener implements OnFailureListener {
    public final TextToSpeech tts;
    public final String utterance;
    public final TtsSpeaker callback;

    public TtsFailureListener(TextToSpeech textToSpeech, String str, TtsSpeaker ttsSpeaker) {
        this.tts = textToSpeech;
        this.utterance = str;
        this.callback = ttsSpeaker;
    }

    @Override
    public final void onFailure(Exception it) {
        // The exception is only checked for null; it is never logged or passed on.
        Intrinsics.checkNotNullParameter(it, "it");
        TextToSpeech textToSpeech = tts;
        String text = utterance;
        TtsSpeaker ttsSpeaker = callback;
        VoiceUtils.checkVoiceData(textToSpeech, text, ttsSpeaker);
    }
}
