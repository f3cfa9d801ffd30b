/*
 * Calls activity.renderContent with the composer and flags from u2_2.d(1).
 */
package aid.generate;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

public final class ActivityInvokeLambda implements tt.p_2 {
    public final AidDesignerSettingActivity activity;

    public ActivityInvokeLambda(AidDesignerSettingActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        ((Integer) o1).getClass();
        int changed = u2_2.d(1);
        activity.renderContent(changed, composer);
        return et.i0_2.a;
    }
}
