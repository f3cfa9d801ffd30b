/*
 * invoke() returns TextRecognition.getClient applied to new Japanese options, created fresh on every call.
 */
package app.ui.callbacks2;


import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;

public final class RecognizeStartAction implements kotlin.jvm.functions.Function0<com.google.mlkit.vision.text.TextRecognizer> {
    @Override
    public final com.google.mlkit.vision.text.TextRecognizer invoke() {
        return TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
    }
}
