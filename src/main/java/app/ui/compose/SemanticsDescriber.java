/*
 * Fills a semantics receiver each time it runs: the content description first, then the selected
 * value from flag, then SemanticsPropertiesKt.f with 4.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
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
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, "");
        // flag is fixed at construction, so a change in selection needs a new instance.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semanticsPropertyReceiver, flag);
        app.ui.compose.JvmCompose.setRole(semanticsPropertyReceiver, 4);
        return Unit.INSTANCE;
    }
}
