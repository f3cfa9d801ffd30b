/*
 * Zero-argument action whose c() does no work and only returns i0_2.a.
 */
package app.gallery.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
