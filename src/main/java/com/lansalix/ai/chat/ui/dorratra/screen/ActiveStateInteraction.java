/*
 * Fills a BorderStateBuilder, received as the argument, with two border styles registered under
 * the same captured action. The inactive style is a MultiStateCallback of kind 1 over the captured
 * AppColors. The active style is an ActiveIndicatorDraw built from the captured long.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.border.BorderStateBuilder;
import app.callbacks.MultiStateCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.theme.AppColors;

public final class ActiveStateInteraction implements Function1 {
    public final Function0 onAction;
    public final AppColors itemState;
    /**
     * Handed to ActiveIndicatorDraw, which uses it as a color for both the tinted fill and the
     * stroke.
     */
    public final long itemId;

    public ActiveStateInteraction(Function0 function0, AppColors appColors, long itemId) {
        this.onAction = function0;
        this.itemState = appColors;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object arg) {
        BorderStateBuilder borderStateBuilder = (BorderStateBuilder) arg;
        Intrinsics.checkNotNullParameter(borderStateBuilder, "$this$interaction");
        MultiStateCallback inactiveCallback = new MultiStateCallback(itemState, 1);
        borderStateBuilder.putInactive(onAction, inactiveCallback);
        borderStateBuilder.putActive(onAction, new ActiveIndicatorDraw(itemId));
        return Unit.INSTANCE;
    }
}
