/*
 * Fills a BorderStateBuilder for both border states. When enabled, both states get onClick; when
 * disabled, both get null. The active style comes from ActionCallback kind 0, which sets
 * activeOutlineColor. The inactive style comes from TimelineHeaderCallback kind 0, which applies
 * no styling.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderStateBuilder;

public final class InteractionHandler implements tt.l_2 {
    public final boolean $enabled;
    public final tt.a_2 $onClick;
    public final AppColors $theme;

    public InteractionHandler(AppColors theme, tt.a_2 onClick, boolean enabled) {
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$theme = theme;
    }

    @Override
    public final Object b(Object o) {
        BorderStateBuilder builder = (BorderStateBuilder) o;
        ut.n_2.e(builder, "$this$interaction");
        tt.a_2 onClick = this.$enabled ? this.$onClick : null;
        builder.active(onClick, new ActionCallback(this.$theme, 0));
        builder.inactive(this.$enabled ? this.$onClick : null, new TimelineHeaderCallback(0));
        return et.i0_2.a;
    }
}
