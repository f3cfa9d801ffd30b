/*
 * Recomposes the activity's sign section on request, always with u2_2.d(1) as flags; the integer
 * it is invoked with is read but not used.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ResultActionContent2 implements tt.p_2 {
    public final LogoResultActivity activity;

    public ResultActionContent2(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // Flags carry only bit 0, whatever the caller passed.
        activity.renderSignSection(u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
