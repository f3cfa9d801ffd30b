/*
 * Fills a BorderStateBuilder: the active state gets onPress with DispatchLambda kind 0, and the
 * inactive state is added through inactive$default with InactiveStateHandler, both built from the
 * same theme. DoneButtonContent caches one instance per onPress and theme pair.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderStateBuilder;

public final class PressInteraction implements tt.l_2 {
    public final tt.a_2 $onPress;
    public final AppColors $theme;

    public PressInteraction(tt.a_2 onPress, AppColors theme) {
        this.$onPress = onPress;
        this.$theme = theme;
    }

    @Override
    public final Object b(Object o) {
        BorderStateBuilder builder = (BorderStateBuilder) o;
        ut.n_2.e(builder, "$this$interaction");
        builder.active(this.$onPress, new DispatchLambda(this.$theme, 0));
        BorderStateBuilder.inactive$default(builder, null, new InactiveStateHandler(this.$theme), 1);
        return et.i0_2.a;
    }
}
