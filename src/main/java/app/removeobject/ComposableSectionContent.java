/*
 * Adapts RemoveObjectControlsKt.ControlButtons to the two-argument callback shape by forwarding
 * the stored flags, handlers and modifier.
 */
package app.removeobject;

import androidx.compose.ui.Modifier;

public final class ComposableSectionContent implements kotlin.jvm.functions.Function2 {
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;
    public final Modifier modifier;

    public ComposableSectionContent(boolean flagA, boolean flagB, boolean flagC, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, Modifier modifier, int i) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.onFirst = function0;
        this.onSecond = function02;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The incoming changed argument is never read. The flags passed on are computed fresh from
        // c2.u2_2.d(1) each time.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RemoveObjectControlsKt.ControlButtons(flagA, flagB, flagC, onFirst, onSecond, modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
