/*
 * Recomposes the activity's sheet options on request, always passing u2_2.d(1) as flags and
 * ignoring the integer it is invoked with.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ResultActionContent1 implements tt.p_2 {
    public final LogoResultActivity activity;

    public ResultActionContent1(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // Flags are fixed at bit 0, so no changed-argument information is carried over.
        activity.renderSheetOptions(u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
