/*
 * Func1 that unboxes its Boolean argument, throwing on null or on a non-Boolean, and returns
 * VoidResult.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanConsumer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
