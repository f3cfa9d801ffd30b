/*
 * Holds the arguments of one ComposeExtKt.HeaderContentLayout call and re-issues it with the given
 * composer. The stored flags get bit 1 set and pass through c2.u2_2.d; the incoming Integer is
 * ignored.
 */
package app.ui.compose;

import c2.Composer;
import et.Unit;
import tt.Function2;

public final class ContentSlotUpdate implements Function2 {

    public final k2.f_2 content;
    public final Function2 body;
    public final k2.f_2 slot;
    public final int flags;

    public ContentSlotUpdate(k2.f_2 content, Function2 body, k2.f_2 slot, int flags) {
        this.content = content;
        this.body = body;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeExtKt.HeaderContentLayout(content, body, slot, composer, c2.u2_2.d(this.flags | 1));
        return Unit.INSTANCE;
    }
}
