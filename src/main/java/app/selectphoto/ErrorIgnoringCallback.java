/*
 * Accepts a Throwable, checks only that it is not null, then drops it and returns Unit.
 */
package app.selectphoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorIgnoringCallback implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        final Throwable it = (Throwable)p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
