/*
 * Calls renderBody on the captured activity again, reusing the flags captured at construction.
 */
package app.dorratra.template;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

public final class ActivityRecomposeCopy implements kotlin.jvm.functions.Function2 {
    public final LogoTemplateSettingActivity activity;
    public final int changedFlags;

    public ActivityRecomposeCopy(LogoTemplateSettingActivity activity, int changedFlags) {
        this.activity = activity;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c2.j_2 composer2 = (c2.j_2) composer;
        ((Integer) changed).intValue();
        // The changed argument is only unboxed and is otherwise unused. Bit 1 is forced on the
        // stored flags, so 0 becomes 1 and 6 becomes 7 before u2_2.d.
        int updateChangedFlags = u2_2.d(this.changedFlags | 1);
        this.activity.renderBody(updateChangedFlags, composer2);
        return kotlin.Unit.INSTANCE;
    }
}
