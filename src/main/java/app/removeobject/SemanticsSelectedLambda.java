/*
 * Semantics block that passes the stored selected flag to u3.w_2.g on the receiver each time it
 * runs.
 */
package app.removeobject;

import u3.z_2;

public final class SemanticsSelectedLambda implements kotlin.jvm.functions.Function1 {
    public final boolean selected;

    public SemanticsSelectedLambda(boolean z) {
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 receiver = (z_2) obj;

        u3.w_2.g(receiver, selected);

        return kotlin.Unit.INSTANCE;
    }
}
