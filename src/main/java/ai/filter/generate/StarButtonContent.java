/*
 * A composable lambda for a "$this$PrimaryButton" receiver. It draws the ic_creation_star_button
 * drawable through e1.t0_2.a, or calls composer.H() when composer.s rejects the change bits.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.assistant.robot.R;

public final class StarButtonContent implements tt.q_2 {

    public StarButtonContent() {
    }

    @Override
    public final Object j(Object p0, Object p1, Object p2) {
        j1.f1_2 buttonScope = (j1.f1_2) p0;
        c2.j_2 composer = (c2.j_2) p1;
        int changed = ((Integer) p2).intValue();
        ut.n_2.e(buttonScope, "$this$PrimaryButton");
        // The second argument is false only when bit 16 is set and bit 1 is clear. For example, 16
        // gives false, while 17 or 0 gives true.
        if (composer.s(changed & 1, (changed & 17) != 16)) {
            e1.t0_2.a(s3.e_2.a(R.drawable.ic_creation_star_button, composer, 0), "", androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 24), null, null, 0.0f, null, composer, 432, 120);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
