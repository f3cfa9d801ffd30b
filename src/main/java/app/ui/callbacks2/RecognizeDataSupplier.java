/*
 * Supplier that creates new Chinese recognizer options on every call and returns the
 * TextRecognition client built from them.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

public final class RecognizeDataSupplier implements kotlin.jvm.functions.Function0<com.google.mlkit.vision.text.TextRecognizer> {
    @Override
    public final com.google.mlkit.vision.text.TextRecognizer invoke() {
        int flags = RecognizeActivity.DEFAULT_CODE;
        com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions factory = new com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions.Builder().build();
        return com.google.mlkit.vision.text.TextRecognition.getClient(factory);
    }
}
