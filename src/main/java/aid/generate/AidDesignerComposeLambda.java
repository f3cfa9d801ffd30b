/*
 * Redraws the AidDesignerSettingActivity screen when invoked as a two-argument callback. The first
 * argument must be a c2.j_2 composer and the second an Integer, and renderContent receives
 * c2.u2_2.d(1) together with that composer.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

public final class AidDesignerComposeLambda implements tt.p_2 {
    public final AidDesignerSettingActivity activity;

    public AidDesignerComposeLambda(AidDesignerSettingActivity aidDesignerSettingActivity, int changed) {
        this.activity = aidDesignerSettingActivity;
    }

    @Override
    public final Object n(Object obj, Object changedFlags) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) changedFlags).intValue();
        int defaultStep = AidDesignerSettingActivity.defaultStep;
        this.activity.renderContent(c2.u2_2.d(1), composer);
        return et.i0_2.a;
    }
}
