/*
 * Completes TextToSpeech setup for a ChatFragment once the engine reports its init status.
 */
package app.callbacks;

public final /* synthetic */ class TtsInitListener implements android.speech.tts.TextToSpeech.OnInitListener {
    public final /* synthetic */ com.lansalix.ai.chat.ui.fragment.ChatFragment fragment;
    public /* synthetic */ TtsInitListener(com.lansalix.ai.chat.ui.fragment.ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @java.lang.Override
    public final void onInit(int i) {
        com.lansalix.ai.chat.ui.fragment.ChatFragment fragment = this.fragment;
        // Any status other than 0 (TextToSpeech.SUCCESS) marks TTS unavailable. On success only
        // the utterance progress listener is attached, and ttsReady is not changed here.
        if (i != 0) {
            fragment.setTtsReady(false);
            return;
        }
        android.speech.tts.TextToSpeech textToSpeech = fragment.textToSpeech;
        textToSpeech.setOnUtteranceProgressListener(new app.callbacks.TtsProgressListener(fragment));
    }
}
