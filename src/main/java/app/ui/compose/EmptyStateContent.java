/*
 * Draws ComposeFunctions.EmptyState with flags 0, unless composer.s, given the low bit and whether
 * the two low bits differ from 2, says to skip.
 */
package app.ui.compose;

public final class EmptyStateContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        c2.j_2 composer = (c2.j_2) object;
        int changed = (Integer) object2;
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            ComposeFunctions.EmptyState(0, composer);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
