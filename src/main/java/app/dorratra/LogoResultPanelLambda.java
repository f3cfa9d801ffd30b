/*
 * Recomposition callback for the logo preview pager. It keeps the activity, the padding and the
 * caller's changedFlags, and calls renderPreviewPager with that padding. Its flags come from
 * `u2_2.d(changedFlags | 1)`, so bit 1 is always set.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultPanelLambda implements tt.p_2 {
    public final LogoResultActivity activity;
    public final j1.s0_2 padding;
    public final int changedFlags;

    public LogoResultPanelLambda(LogoResultActivity activity, j1.s0_2 padding, int i) {
        this.activity = activity;
        this.padding = padding;
        this.changedFlags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int i2 = LogoResultActivity.DEFAULT_VALUE;
        int flags = u2_2.d(this.changedFlags | 1);
        this.activity.renderPreviewPager(this.padding, composer, flags);
        return et.i0_2.a;
    }
}
