/*
 * A no-op Function0 whose invoke always returns Unit.INSTANCE, the same behaviour as UnitCallback.
 */
package app.chat.floatwindow;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
