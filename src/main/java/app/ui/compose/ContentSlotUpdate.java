/*
 * Holds the arguments of one ComposeExtKt.HeaderContentLayout call and re-issues it with the given
 * composer. The stored flags get bit 1 set and pass through RecomposeScopeImplKt.updateChangedFlags; the incoming Integer is
 * ignored.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotUpdate implements Function2 {

    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final Function2 body;
    public final androidx.compose.runtime.internal.ComposableLambda slot;
    public final int flags;

    public ContentSlotUpdate(androidx.compose.runtime.internal.ComposableLambda content, Function2 body, androidx.compose.runtime.internal.ComposableLambda slot, int flags) {
        this.content = content;
        this.body = body;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        ComposeExtKt.HeaderContentLayout((Function2) content, body, (kotlin.jvm.functions.Function3) slot, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
