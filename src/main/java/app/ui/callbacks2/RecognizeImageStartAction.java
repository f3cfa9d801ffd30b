/*
 * invoke() returns TextRecognition.getClient applied to the shared
 * TextRecognizerOptions.DEFAULT_OPTIONS, so every call passes the same object.
 */
package app.ui.callbacks2;


import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class RecognizeImageStartAction implements kotlin.jvm.functions.Function0<com.google.mlkit.vision.text.TextRecognizer> {
    @Override
    public final com.google.mlkit.vision.text.TextRecognizer invoke() {
        return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }
}
