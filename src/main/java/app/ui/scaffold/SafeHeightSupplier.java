/*
 * Returns the offset read from the scaffold state, or a derived height when that read fails or
 * yields a non-finite number. The derived height is the owner's container height minus the stored
 * fallback, floored at zero.
 */
package app.ui.scaffold;

import c2.t3_2;

import kotlin.jvm.functions.Function0;

public final class SafeHeightSupplier implements Function0 {
    public final SheetAnimationState owner;
    public final z1.b0_2 source;
    public final float fallback;

    public SafeHeightSupplier(z1.b0_2 source, SheetAnimationState owner, float fallback) {
        this.source = source;
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        z1.b0_2 scaffoldState = this.source;
        t3_2 containerHeight = this.owner.containerHeight;
        Object result;
        try {
            // Any Throwable from the read is caught and passed to kotlin.ResultKt.createFailure, and the value from
            // kotlin.Result.exceptionOrNull then decides whether the derived height replaces the result.
            result = scaffoldState.a.c.g();
        } catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }
        Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        float fallback = this.fallback;
        float zero = 0.0F;
        // when the offset can't be read, fall back to the container height minus the fallback, never below zero
        if (failure != null) {
            float remaining = containerHeight.f() - fallback;
            result = remaining < 0.0F ? 0.0F : remaining;
        }
        float offset = ((Number) result).floatValue();
        // NaN also fails this comparison, so NaN and both infinities take the derived height; for
        // example, a container of 800 and a fallback of 120 give 680, and a container of 100 gives
        // 0.
        if (!(Math.abs(offset) <= Float.MAX_VALUE)) {
            float remaining = containerHeight.f() - fallback;
            offset = !(remaining < 0.0F) ? remaining : zero;
        }
        return offset;
    }
}
