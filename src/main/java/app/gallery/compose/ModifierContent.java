/*
 * Callback that calls ComposeFunctions.Content again with the stored modifier and flags from
 * u2_2.d(1). It takes only the composer from its arguments; obj2 is not read.
 */
package app.gallery.compose;

import c2.u2_2;

import et.i0_2;

import tt.p_2;

public final class ModifierContent implements p_2 {
    public final androidx.compose.ui.d_2 $modifier;

    public ModifierContent(androidx.compose.ui.d_2 modifier, int flags) {
        this.$modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int updatedFlags = u2_2.d(1);
        ComposeFunctions.Content(this.$modifier, composer, updatedFlags);
        return i0_2.a;
    }
}
