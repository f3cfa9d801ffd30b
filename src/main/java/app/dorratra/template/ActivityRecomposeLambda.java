/*
 * Calls renderBody on the captured activity again, passing the flags stored when this callback was
 * created.
 */
package app.dorratra.template;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

public final class ActivityRecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final LogoTemplateSettingActivity activity;
    public final int changedFlags;

    public ActivityRecomposeLambda(LogoTemplateSettingActivity activity, int changedFlags) {
        this.activity = activity;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c2.j_2 composer2 = (c2.j_2) composer;
        ((Integer) changed).intValue();
        // The incoming changed argument is only unboxed and then ignored. Bit 1 is forced on the
        // stored flags, so a stored 4 becomes 5 before u2_2.d sees it.
        int updatedFlags = u2_2.d(this.changedFlags | 1);
        this.activity.renderBody(updatedFlags, composer2);
        return kotlin.Unit.INSTANCE;
    }
}
