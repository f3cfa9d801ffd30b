/*
 * Takes a semantics receiver, checks it with Intrinsics.e, sets nothing on it, and returns Unit.a.
 */
package app.removeobject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSemanticsAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
        return Unit.INSTANCE;
    }
}
