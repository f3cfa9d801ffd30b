/*
 * Fills a BorderStateBuilder: the active state gets onClick with SwitchCallback kind 0, and the
 * inactive state is added through inactive$default with MultiActionCallback kind 0. Both set
 * outlineColor from the same theme, so the border colour is the same in either state.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderStateBuilder;

public final class InteractionSetup implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 $onClick;
    public final AppColors $theme;

    public InteractionSetup(kotlin.jvm.functions.Function0 onClick, AppColors theme) {
        this.$onClick = onClick;
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object o) {
        BorderStateBuilder builder = (BorderStateBuilder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$interaction");
        builder.active(this.$onClick, new SwitchCallback(this.$theme, 0));
        builder.inactive(null, new MultiActionCallback(this.$theme, 0));
        return kotlin.Unit.INSTANCE;
    }
}
