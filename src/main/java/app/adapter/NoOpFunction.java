/*
 * Func0 that does nothing and always returns VoidResult.INSTANCE.
 */
package app.adapter;

import basics.VoidResult;
import functions.Func0;

public final class NoOpFunction implements Func0 {
    @Override
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
