/*
 * Active border style that sets the border colour to the captured colour and nothing else.
 * InteractionSourceHandler registers it as the active style.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.border.BorderStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActiveLongBorder implements Function1 {
    public final long $color;

    public ActiveLongBorder(long $color) {
        this.$color = $color;
    }

    @Override
    public final Object invoke(Object obj) {
        BorderStyle $this$active = (BorderStyle) obj;
        Intrinsics.checkNotNullParameter($this$active, "$this$active");
        BorderStyle.setColor($this$active, this.$color);
        return Unit.INSTANCE;
    }
}
