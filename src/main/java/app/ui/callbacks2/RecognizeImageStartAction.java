/*
 * c() returns kl.b_2.a applied to the shared ol.a_2.c value, so every call passes the same object.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class RecognizeImageStartAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int i = RecognizeActivity.stable;
        return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }
}
