/*
 * Serves as a semantics block that sets no properties; it only rejects a null receiver and returns
 * Unit.
 */
package app.removeobject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSemanticsCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver $this$clearAndSetSemantics = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        return Unit.INSTANCE;
    }
}
