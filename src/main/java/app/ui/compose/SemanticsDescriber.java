/*
 * Fills a semantics receiver each time it runs: the content description first, then the selected
 * value from flag, then SemanticsPropertiesKt.f with 4.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import u3.SemanticsPropertiesKt;
import u3.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Intrinsics;

// semantics block: empty content description, selected state and role
public final class SemanticsDescriber implements Function1 {
    public final boolean flag;

    public SemanticsDescriber(boolean z) {
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, "");
        // flag is fixed at construction, so a change in selection needs a new instance.
        SemanticsPropertiesKt.setSelected(semanticsPropertyReceiver, flag);
        SemanticsPropertiesKt.f(semanticsPropertyReceiver, 4);
        return Unit.INSTANCE;
    }
}
