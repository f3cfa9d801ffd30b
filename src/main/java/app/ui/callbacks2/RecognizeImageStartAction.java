/*
 * c() returns kl.b_2.a applied to the shared ol.a_2.c value, so every call passes the same object.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

import kl.b_2;
import ol.a_2;

public final class RecognizeImageStartAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int i = RecognizeActivity.stable;
        return b_2.a(a_2.c);
    }
}
