/*
 * Styles a BorderStyle receiver for the active state from one color value: the fill is that color
 * at 20% alpha, and the stroke is 2 units wide in the full color.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.border.BorderStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActiveIndicatorDraw implements Function1 {
    /**
     * One color value drives both the translucent fill and the opaque stroke, so they always share
     * a hue.
     */
    public final long color;

    public ActiveIndicatorDraw(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg) {
        BorderStyle borderStyle = (BorderStyle) arg;
        Intrinsics.checkNotNullParameter(borderStyle, "$this$active");
        long activeColor = color;
        BorderStyle.setColor(borderStyle, app.ui.compose.JvmCompose.copyAlpha(activeColor, 0.2f));
        BorderStyle.setStroke(borderStyle, 2, activeColor);
        return Unit.INSTANCE;
    }
}
