/*
 * c() returns kl.b_2.a applied to a new nl.a_2 instance, created fresh on every call.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;

import kl.b_2;
import nl.a_2;

public final class RecognizeStartAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int i = RecognizeActivity.stable;
        return b_2.a(new a_2());
    }
}
