/*
 * A no-argument callback that does nothing and returns i0_2.a.
 */
package app.floorplan;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
