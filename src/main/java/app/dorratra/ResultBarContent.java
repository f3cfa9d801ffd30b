/*
 * Re-invokes the activity's renderScreen with the flags captured at creation, so the whole screen
 * can be composed again later with the same inputs.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ResultBarContent implements tt.p_2 {
    public final LogoResultActivity activity;
    public final int flags;

    public ResultBarContent(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
        this.flags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // Bit 0 is forced on before the flags pass through u2_2.d; e.g. captured flags 0 become
        // u2_2.d(1).
        int updatedFlags = u2_2.d(flags | 1);
        activity.renderScreen(updatedFlags, composer);
        return et.i0_2.a;
    }
}
