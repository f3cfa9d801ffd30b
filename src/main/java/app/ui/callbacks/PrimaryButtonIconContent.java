/*
 * Draws the recreate icon at size 20 as the content of a PrimaryButton, with its look depending on
 * enabled.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.assistant.robot.R;

public final class PrimaryButtonIconContent implements tt.q_2 {
    public final boolean enabled;

    public PrimaryButtonIconContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object j(Object scopeObj, Object composerObj, Object changedObj) {
        j1.f1_2 scope = (j1.f1_2) scopeObj;
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = (Integer) changedObj;
        ut.n_2.e(scope, "$this$PrimaryButton");
        // When composer.s returns false, composer.H runs and no icon is drawn.
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            a3.c_2 painter = s3.e_2.a(R.drawable.ic_aid_recreate, composer, 0);
            androidx.compose.ui.d_2 sized = androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 20);
            // Dimmed icon while the button is disabled
            e1.t0_2.a(painter, null, !enabled ? s2.a_2.a(sized, 0.4F) : sized, null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
