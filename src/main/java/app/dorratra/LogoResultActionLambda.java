/*
 * Recomposition callback for the logo result sign section. n calls `activity.renderSignSection` on
 * the composer it is given, always with flags `u2_2.d(1)`, whatever integer it receives.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultActionLambda implements tt.p_2 {
    public final LogoResultActivity activity;

    public LogoResultActionLambda(LogoResultActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int i2 = LogoResultActivity.DEFAULT_VALUE;
        int flags = u2_2.d(1);
        this.activity.renderSignSection(flags, composer);
        return et.i0_2.a;
    }
}
