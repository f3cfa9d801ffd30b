/*
 * Checks that its argument is a non-null String and returns Unit, with no other effect.
 */
package app.avg;


import kotlin.Unit;

public final class BlankStringValidator implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) str, "");
        return Unit.INSTANCE;
    }
}
