/*
 * Func1 that unboxes its Boolean argument, throwing on null or on a non-Boolean, and returns
 * VoidResult.
 */
package app.adapter;

import basics.VoidResult;
import functions.Func1;

public final class BooleanConsumer implements Func1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return VoidResult.INSTANCE;
    }
}
