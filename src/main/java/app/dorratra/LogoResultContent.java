/*
 * Hands composition straight to LogoResultActivity.renderEffectPreview, passing u2_2.d(1) as its
 * flags. The incoming Integer is only unboxed.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultContent implements tt.p_2 {
    public final LogoResultActivity activity;

    /**
     * The int argument is accepted but not stored.
     */
    public LogoResultContent(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int defaultValue = LogoResultActivity.DEFAULT_VALUE;
        this.activity.renderEffectPreview(u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
