/*
 * Hands the composer to LogoResultActivity.renderResultSection with flags u2_2.d(1), so the result
 * section is drawn by the activity. The Integer argument is only unboxed.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultFooterContent implements tt.p_2 {
    public final LogoResultActivity activity;

    /**
     * Only the activity is kept, and the int is ignored.
     */
    public LogoResultFooterContent(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int defaultValue = LogoResultActivity.DEFAULT_VALUE;
        this.activity.renderResultSection(u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
