/*
 * Semantics block that always calls u3.w_2.f with 0, and calls u3.w_2.c only when the stored flag
 * is false. RemoveObjectButtonContent passes its enabled value as that flag.
 */
package app.removeobject;

import u3.z_2;

public final class SemanticsHiddenLambda implements kotlin.jvm.functions.Function1 {
    public final boolean hidden;

    public SemanticsHiddenLambda(boolean z) {
        this.hidden = z;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 receiver = (z_2) obj;

        u3.w_2.f(receiver, 0);
        if (!hidden) {
            u3.w_2.c(receiver);
        }

        return kotlin.Unit.INSTANCE;
    }
}
