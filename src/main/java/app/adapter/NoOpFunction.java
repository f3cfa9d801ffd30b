/*
 * Func0 that does nothing and always returns VoidResult.INSTANCE.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
