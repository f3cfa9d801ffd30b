/*
 * Supplier that creates a new ll.a_2 on every call and returns what kl.b_2.a builds from it.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

public final class RecognizeDataSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int flags = RecognizeActivity.FLAG_NONE;
        com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions factory = new com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions.Builder().build();
        return com.google.mlkit.vision.text.TextRecognition.getClient(factory);
    }
}
