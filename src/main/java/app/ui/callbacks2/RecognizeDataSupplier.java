/*
 * Supplier that creates new Chinese recognizer options on every call and returns the
 * TextRecognition client built from them.
 */
package app.ui.callbacks2;


public final class RecognizeDataSupplier implements kotlin.jvm.functions.Function0<com.google.mlkit.vision.text.TextRecognizer> {
    @Override
    public final com.google.mlkit.vision.text.TextRecognizer invoke() {
        com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions factory = new com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions.Builder().build();
        return com.google.mlkit.vision.text.TextRecognition.getClient(factory);
    }
}
