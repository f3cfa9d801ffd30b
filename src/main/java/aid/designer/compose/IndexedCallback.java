/*
 * Binds a fixed position to a two-argument callback so it can be used where a one-argument
 * ReferenceEntity callback is expected.
 */
package aid.designer.compose;

import content.catalog.ReferenceEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedCallback implements Function1 {
    public final Function2 callback;
    public final int position;

    public IndexedCallback(int position, Function2 callback) {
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
        // The position comes from construction time, not from the entity. For example, an instance
        // built with 2 calls callback(2, entity) on every invoke.
        function2.invoke(position, it);
        return Unit.INSTANCE;
    }
}
