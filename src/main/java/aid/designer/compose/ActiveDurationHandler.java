/*
 * Applies the stored long to a BorderStyle through BorderStyle.setColor on each invoke, so the
 * value is used as a colour whatever the field is called; a null argument throws.
 */
package aid.designer.compose;

import app.ui.border.BorderStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveDurationHandler implements Function1 {
    public final long duration;

    public ActiveDurationHandler(long j) {
        this.duration = j;
    }

    @Override
    public final Object invoke(Object obj) {
        BorderStyle active = (BorderStyle) obj;
        Intrinsics.checkNotNullParameter(active, "$this$active");
        BorderStyle.setColor(active, this.duration);
        return Unit.INSTANCE;
    }
}
