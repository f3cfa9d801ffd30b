/*
 * Supplier that creates a new ll.a_2 on every call and returns what kl.b_2.a builds from it.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

public final class RecognizeDataSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int flags = RecognizeActivity.FLAG_NONE;
        ll.a_2 factory = new ll.a_2();
        return kl.b_2.a(factory);
    }
}
