/*
 * Fills a BorderStateBuilder receiver with both border states under the same captured action. The
 * inactive state comes from InactiveBorderBuilder over the captured AppColors. The active state
 * comes from ActiveColorBorder over the captured long. Each style has its own class here, so no
 * kind selector is involved.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.border.BorderStateBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.theme.AppColors;

public final class PressInteractionHandler implements Function1 {
    public final Function0 onAction;
    public final AppColors itemState;
    /**
     * Used only to build the active-state style; the inactive style depends on the AppColors
     * alone.
     */
    public final long itemId;

    public PressInteractionHandler(Function0 function0, AppColors appColors, long itemId) {
        this.onAction = function0;
        this.itemState = appColors;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object arg) {
        BorderStateBuilder borderStateBuilder = (BorderStateBuilder) arg;
        Intrinsics.checkNotNullParameter(borderStateBuilder, "$this$interaction");
        InactiveBorderBuilder inactiveBorderBuilder = new InactiveBorderBuilder(itemState);
        borderStateBuilder.putInactive(onAction, inactiveBorderBuilder);
        borderStateBuilder.putActive(onAction, new ActiveColorBorder(itemId));
        return Unit.INSTANCE;
    }
}
