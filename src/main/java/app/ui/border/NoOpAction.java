/*
 * Accepts a BorderStyle and fails if it is null. Otherwise it changes nothing and returns Unit.
 */
package app.ui.border;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAction implements Function1 {
    @Override
    public final Object invoke(final Object obj) {
        Intrinsics.checkNotNullParameter((BorderStyle) obj, "<this>");
        return Unit.INSTANCE;
    }
}
