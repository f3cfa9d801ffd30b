/*
 * Accepts a string and does nothing with it beyond rejecting null, so it can serve as an empty
 * string callback.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoopStringHandler implements Function1 {
    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
