/*
 * Fills a BorderStateBuilder: the active state gets onPress with DispatchLambda kind 0, and the
 * inactive state is added through inactive$default with InactiveStateHandler, both built from the
 * same theme. DoneButtonContent caches one instance per onPress and theme pair.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderStateBuilder;

public final class PressInteraction implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0 $onPress;
    public final AppColors $theme;

    public PressInteraction(kotlin.jvm.functions.Function0 onPress, AppColors theme) {
        this.$onPress = onPress;
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object o) {
        BorderStateBuilder builder = (BorderStateBuilder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$interaction");
        builder.active(this.$onPress, new DispatchLambda(this.$theme, 0));
        builder.inactive(null, new InactiveStateHandler(this.$theme));
        return kotlin.Unit.INSTANCE;
    }
}
