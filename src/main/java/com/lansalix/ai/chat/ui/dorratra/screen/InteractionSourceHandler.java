/*
 * Builds the interaction-dependent border for CreationStarButton. It registers an inactive style
 * built from the theme colours under $onPress, and an ActiveLongBorder in the captured colour
 * under $onRelease.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.border.BorderStateBuilder;
import app.callbacks.ExploreCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.theme.AppColors;

public final class InteractionSourceHandler implements Function1 {
    public final Function0 $onPress;
    public final Function0 $onRelease;
    public final AppColors $colors;
    public final long $color;

    public InteractionSourceHandler(Function0 $onPress, Function0 $onRelease, AppColors $colors, long $color) {
        this.$onPress = $onPress;
        this.$onRelease = $onRelease;
        this.$colors = $colors;
        this.$color = $color;
    }

    @Override
    public final Object invoke(Object obj) {
        BorderStateBuilder $this$interaction = (BorderStateBuilder) obj;
        Intrinsics.checkNotNullParameter($this$interaction, "$this$interaction");
        // New style objects are created on every call. CreationStarButton caches this handler, not
        // the styles it builds.
        ExploreCallbacks exploreCallbacks = new ExploreCallbacks(this.$colors, 1);
        $this$interaction.putInactive(this.$onPress, exploreCallbacks);
        ActiveLongBorder activeLongBorder = new ActiveLongBorder(this.$color);
        $this$interaction.putActive(this.$onRelease, activeLongBorder);
        return Unit.INSTANCE;
    }
}
