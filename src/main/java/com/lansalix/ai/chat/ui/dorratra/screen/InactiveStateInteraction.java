/*
 * Fills a BorderStateBuilder for one action with an inactive and an active style. Both styles are
 * built from the captured AppColors, and the active one also takes the captured long.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.border.BorderStateBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.theme.AppColors;

public final class InactiveStateInteraction implements Function1 {
    public final Function0 onAction;
    public final AppColors itemState;
    public final long itemId;

    public InactiveStateInteraction(Function0 function0, AppColors appColors, long itemId) {
        this.onAction = function0;
        this.itemState = appColors;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object arg) {
        BorderStateBuilder borderStateBuilder = (BorderStateBuilder) arg;
        Intrinsics.checkNotNullParameter(borderStateBuilder, "$this$interaction");
        final AppColors appColors = this.itemState;
        // Kind 0 selects the InteractionSwitchHandler branch that casts its target to AppColors.
        // It paints the surface color with a 2-unit outline stroke. Any other kind would cast
        // these colors to a different type and throw.
        InteractionSwitchHandler interactionSwitchHandler = new InteractionSwitchHandler(appColors, 0);
        borderStateBuilder.putInactive(onAction, interactionSwitchHandler);
        borderStateBuilder.putActive(onAction, new ActiveBorderBuilder(appColors, itemId));
        return Unit.INSTANCE;
    }
}
