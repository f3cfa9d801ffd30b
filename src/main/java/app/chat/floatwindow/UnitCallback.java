/*
 * A Function0 with no effect whose invoke always returns Unit.INSTANCE.
 */
package app.chat.floatwindow;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
