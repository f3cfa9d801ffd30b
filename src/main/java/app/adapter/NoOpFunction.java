/*
 * Func0 that does nothing and always returns VoidResult.INSTANCE.
 */
package app.adapter;

import basics.VoidResult;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction implements Function0 {
    @Override
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
