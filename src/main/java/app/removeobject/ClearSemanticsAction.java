/*
 * Takes a semantics receiver, checks it with Intrinsics.e, sets nothing on it, and returns Unit.a.
 */
package app.removeobject;

import et.Unit;
import tt.Function1;
import u3.SemanticsPropertyReceiver;
import ut.Intrinsics;

public final class ClearSemanticsAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.e((SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
        return Unit.a;
    }
}
