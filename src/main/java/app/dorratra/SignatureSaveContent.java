/*
 * Delegates to LogoSignatureSaveActivity.renderContent with flags u2_2.d(1) and the given
 * composer. The Integer argument is only unboxed, so caller flags never reach the activity.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class SignatureSaveContent implements tt.p_2 {
    public final LogoSignatureSaveActivity activity;

    /**
     * The int argument is ignored, and only the activity is kept.
     */
    public SignatureSaveContent(LogoSignatureSaveActivity logoSignatureSaveActivity, int i) {
        this.activity = logoSignatureSaveActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int defaultPageIndex = LogoSignatureSaveActivity.defaultPageIndex;
        this.activity.renderContent(u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
