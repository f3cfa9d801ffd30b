/*
 * Forwards the captured modifier, lazy state, selection and callback to CropBarFunctions.cropBar.
 * Each call uses flags from c2.u2_2.d(513) rather than changedArg, so the same values are passed
 * on every invocation.
 */
package cropper;

import choice.Option;

public final class CropBarContent implements tt.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final k1.g0_2 lazyState;
    public final Option selected;
    public final tt.l_2 onSelect;

    public CropBarContent(androidx.compose.ui.d_2 modifier, k1.g0_2 lazyState, Option option, tt.l_2 onSelect, int i) {
        this.modifier = modifier;
        this.lazyState = lazyState;
        this.selected = option;
        this.onSelect = onSelect;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int changedFlags = c2.u2_2.d(513);
        CropBarFunctions.cropBar(this.modifier, this.lazyState, this.selected, this.onSelect, composer, changedFlags);
        return et.i0_2.a;
    }
}
