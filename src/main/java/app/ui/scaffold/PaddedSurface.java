/*
 * When s allows, invokes content with a u0_2 of four zero values, the composer and the fixed mask
 * 6; otherwise only H is called.
 */
package app.ui.scaffold;

import j1.u0_2;

public final class PaddedSurface implements tt.p_2 {
    public final tt.q_2 content;

    public PaddedSurface(tt.q_2 content) {
        this.content = content;
    }

    @Override
    public final Object n(Object p0, Object p1) {

        c2.j_2 composer = (c2.j_2) p0;

        int changed = (Integer) p1;

        if (composer.s(changed & 1, (changed & 3) != 2)) {
            float padding = 0;

            u0_2 paddingValues = new u0_2(padding, padding, padding, padding);

            // Mask 6 sets both bits that ScaffoldContent tests with changed & 6, so a receiver
            // written the same way skips its own N check on the padding.
            Integer flags = 6;

            this.content.j(paddingValues, composer, flags);

        } else {
            composer.H();
        }

        return et.i0_2.a;
    }
}
