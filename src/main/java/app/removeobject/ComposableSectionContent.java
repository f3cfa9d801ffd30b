/*
 * Adapts RemoveObjectControlsKt.ControlButtons to the two-argument callback shape by forwarding
 * the stored flags, handlers and modifier.
 */
package app.removeobject;

import androidx.compose.ui.Modifier;

public final class ComposableSectionContent implements tt.p_2 {
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final tt.a_2 onFirst;
    public final tt.a_2 onSecond;
    public final Modifier modifier;

    public ComposableSectionContent(boolean flagA, boolean flagB, boolean flagC, tt.a_2 function0, tt.a_2 function02, Modifier modifier, int i) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.onFirst = function0;
        this.onSecond = function02;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        // The incoming changed argument is never read. The flags passed on are computed fresh from
        // c2.u2_2.d(1) each time.
        int updatedFlags = c2.u2_2.d(1);
        RemoveObjectControlsKt.ControlButtons(flagA, flagB, flagC, onFirst, onSecond, modifier, composer, updatedFlags);
        return et.i0_2.a;
    }
}
