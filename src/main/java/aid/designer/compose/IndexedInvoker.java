/*
 * Binds a fixed position to a two-argument callback so it can serve as a one-argument
 * ReferenceEntity callback.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedInvoker implements Function1 {
    public final Function2 callback;
    public final int position;

    public IndexedInvoker(int position, Function2 callback) {
        this.callback = callback;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        ReferenceEntity it = (ReferenceEntity) arg;
        // Throws on a null entity before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        Function2 function2 = callback;
        Integer position = this.position;
        // The position is fixed at construction. An instance built with 5 always calls callback(5,
        // entity), whichever entity is passed.
        function2.invoke(position, it);
        return Unit.INSTANCE;
    }
}
