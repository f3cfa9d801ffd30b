/*
 * Active border style for a custom colour. It sets the border colour to the captured colour at 20%
 * alpha, and a stroke of width 2 in the full colour.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.border.BorderStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActiveColorBorder implements Function1 {
    public final long $color;

    public ActiveColorBorder(long $color) {
        this.$color = $color;
    }

    @Override
    public final Object invoke(Object obj) {
        BorderStyle $this$active = (BorderStyle) obj;
        Intrinsics.checkNotNullParameter($this$active, "$this$active");
        long color = this.$color;
        // For example, an opaque colour becomes the same colour at alpha 0.2 for the border
        // colour, while the stroke keeps full opacity.
        BorderStyle.setColor($this$active, app.ui.compose.JvmCompose.copyAlpha(color, 0.2F));
        BorderStyle.setStroke($this$active, 2, color);
        return Unit.INSTANCE;
    }
}
