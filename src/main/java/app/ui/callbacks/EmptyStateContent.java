/*
 * Content lambda that draws EmptyState. It ignores the changed value passed in and uses
 * c2.u2_2.d(1) instead.
 */
package app.ui.callbacks;

public final class EmptyStateContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composerVar = (c2.j_2) obj;
        ((Number) obj2).intValue();
        int d = c2.u2_2.d(1);
        EmptyStateKt.EmptyState(d, composerVar);
        return kotlin.Unit.INSTANCE;
    }
}
