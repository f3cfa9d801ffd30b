/*
 * Re-invokes OverlayStack with the stored modifier, both slots and the flags, acting as the
 * two-argument callback for that call.
 */
package app.ui.scaffold;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class OverlayStackContent implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda contentSlot;
    public final int flags;
    public final androidx.compose.runtime.internal.ComposableLambda overlaySlot;
    public final androidx.compose.ui.Modifier modifier;

    public OverlayStackContent(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda contentSlot, androidx.compose.runtime.internal.ComposableLambda overlaySlot, int flags) {
        this.modifier = modifier;
        this.contentSlot = contentSlot;
        this.overlaySlot = overlaySlot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before u2_2.d, so stored flags of 0 and 1 both become d(1).
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        OverlayStackKt.OverlayStack(this.modifier, this.contentSlot, this.overlaySlot, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
