/*
 * invoke() returns TextRecognition.getClient applied to new Japanese options, created fresh on every call.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;

public final class RecognizeStartAction implements kotlin.jvm.functions.Function0<com.google.mlkit.vision.text.TextRecognizer> {
    @Override
    public final com.google.mlkit.vision.text.TextRecognizer invoke() {
        int i = RecognizeActivity.DEFAULT_CODE;
        return TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
    }
}
