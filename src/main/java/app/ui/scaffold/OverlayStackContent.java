/*
 * Re-invokes OverlayStack with the stored modifier, both slots and the flags, acting as the
 * two-argument callback for that call.
 */
package app.ui.scaffold;

import c2.u2_2;

import et.Unit;

import tt.Function2;

public final class OverlayStackContent implements Function2 {
    public final k2.f_2 contentSlot;
    public final int flags;
    public final k2.f_2 overlaySlot;
    public final androidx.compose.ui.d_2 modifier;

    public OverlayStackContent(androidx.compose.ui.d_2 modifier, k2.f_2 contentSlot, k2.f_2 overlaySlot, int flags) {
        this.modifier = modifier;
        this.contentSlot = contentSlot;
        this.overlaySlot = overlaySlot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before u2_2.d, so stored flags of 0 and 1 both become d(1).
        int updatedFlags = u2_2.d(this.flags | 1);
        OverlayStackKt.OverlayStack(this.modifier, this.contentSlot, this.overlaySlot, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
