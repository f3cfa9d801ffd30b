/*
 * Fills a BorderStateBuilder for both border states. When enabled, both states get onClick; when
 * disabled, both get null. The active style comes from ActionCallback kind 0, which sets
 * activeOutlineColor. The inactive style comes from TimelineHeaderCallback kind 0, which applies
 * no styling.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderStateBuilder;

public final class InteractionHandler implements kotlin.jvm.functions.Function1 {
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final AppColors $theme;

    public InteractionHandler(AppColors theme, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object o) {
        BorderStateBuilder builder = (BorderStateBuilder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$interaction");
        kotlin.jvm.functions.Function0 onClick = this.$enabled ? this.$onClick : null;
        builder.active(onClick, new ActionCallback(this.$theme, 0));
        builder.inactive(this.$enabled ? this.$onClick : null, new TimelineHeaderCallback(0));
        return kotlin.Unit.INSTANCE;
    }
}
