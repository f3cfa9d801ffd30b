/*
 * A no-argument function whose result depends on kind. Kind 0 returns Unit, and any other kind
 * returns a new l2.m_2 built with 0 on every call.
 */
package app.selectphoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkSupplier implements Function0 {
    public final int kind;

    public ThunkSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return new l2.m_2(0);
        }
        return Unit.INSTANCE;
    }
}
