/*
 * Leaves a BorderStyle unchanged: invoke only throws on a null argument (or ClassCastException for
 * another type) and then returns Unit.
 */
package aid.designer.compose;

import app.ui.border.BorderStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InactiveStateHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BorderStyle) obj, "$this$inactive");
        return Unit.INSTANCE;
    }
}
