/*
 * Two-argument callback that combines the stored horizontal and vertical floats into one long,
 * wraps it in k4.k_2 and passes it to the stored content with the composer and a zero int.
 */
package app.ui.callbacks;

public final class PaddedSpacerContent implements tt.p_2 {
    public final k2.f_2 $content;
    public final float $horizontal;
    public final float $vertical;

    public PaddedSpacerContent(k2.f_2 content, float horizontal, float vertical) {
        this.$content = content;
        this.$horizontal = horizontal;
        this.$vertical = vertical;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        c2.j_2 composer = (c2.j_2) p1;
        int changed = (Integer) p2;
        // When composer.s returns false for the low bits of changed, composer.H() runs and the
        // content is not invoked.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            // The horizontal value goes first and the vertical second; swapping them would change
            // the packed long.
            long packed = k4.i_2.b(this.$horizontal, $vertical);
            k4.k_2 value = new k4.k_2(packed);
            Integer zero = 0;
            $content.j(value, composer, zero);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
