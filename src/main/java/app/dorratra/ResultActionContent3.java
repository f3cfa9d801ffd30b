/*
 * Recomposes the activity's upload section on request, always passing u2_2.d(1) as flags and
 * discarding the integer argument it receives.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ResultActionContent3 implements tt.p_2 {
    public final LogoResultActivity activity;

    public ResultActionContent3(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // Only bit 0 is set in the flags passed to renderUploadSection.
        activity.renderUploadSection(u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
