/*
 * Replays one drawTipPhoto call on DesignerGuideActivity with the stored title resource, subtitle
 * and icon, using the composer passed as the first argument. The second argument must be an
 * Integer, but its value is not used.
 */
package app.designer.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import et.i0_2;

public final class DesignerHeaderLambda implements tt.p_2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ int titleRes;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ k2.f_2 icon;

    public DesignerHeaderLambda(DesignerGuideActivity designerGuideActivity, int i, String str, k2.f_2 icon, int i2) {
        this.activity = designerGuideActivity;
        this.titleRes = i;
        this.subtitle = str;
        this.icon = icon;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        DesignerGuideActivity designerGuideActivity = this.activity;
        // The fixed 385 goes through u2_2.d on every call, whatever the caller passed.
        designerGuideActivity.drawTipPhoto(this.titleRes, this.subtitle, this.icon, composer, u2_2.d(385));
        return i0_2.a;
    }
}
