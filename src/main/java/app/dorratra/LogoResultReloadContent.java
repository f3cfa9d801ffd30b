/*
 * Same delegation as LogoResultContent: it calls renderEffectPreview with flags u2_2.d(1) and the
 * received composer, and the Integer argument is only unboxed.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultReloadContent implements tt.p_2 {
    public final LogoResultActivity activity;

    /**
     * The int argument is dropped, and only the activity reference is kept.
     */
    public LogoResultReloadContent(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int defaultValue = LogoResultActivity.DEFAULT_VALUE;
        int updatedFlags = u2_2.d(1);
        this.activity.renderEffectPreview(updatedFlags, composer);
        return et.i0_2.a;
    }
}
