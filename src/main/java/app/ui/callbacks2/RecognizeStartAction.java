/*
 * c() returns kl.b_2.a applied to a new nl.a_2 instance, created fresh on every call.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;

public final class RecognizeStartAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int i = RecognizeActivity.stable;
        return TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
    }
}
