/*
 * Calls AidResultKt.PopupMenu with the captured enabled flag, the left, center and right slots,
 * the modifier and the composer it receives.
 */
package app.ui.callbacks;

import androidx.compose.ui.d_2;

public final class ToggleComposable implements tt.p_2 {
    public final boolean enabled;
    public final k2.f_2 leftSlot;
    public final k2.f_2 centerSlot;
    public final k2.f_2 rightSlot;
    public final d_2 modifier;

    public ToggleComposable(boolean enabled, k2.f_2 leftSlot, k2.f_2 centerSlot, k2.f_2 rightSlot, d_2 modifier, int changed) {
        this.enabled = enabled;
        this.leftSlot = leftSlot;
        this.centerSlot = centerSlot;
        this.rightSlot = rightSlot;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        c2.j_2 c = (c2.j_2) composer;
        ((Number) changed).getClass();
        // The flag word always comes from the constant 3505 through c2.u2_2.d. Neither the
        // constructor's changed argument nor the int passed into n feeds into it.
        AidResultKt.PopupMenu(this.enabled, this.leftSlot, this.centerSlot, this.rightSlot, this.modifier, c, c2.u2_2.d(3505));
        return et.i0_2.a;
    }
}
