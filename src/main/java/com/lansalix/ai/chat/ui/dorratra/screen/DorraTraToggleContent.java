/*
 * Recomposition callback that calls DorraTraScreenKt2.ClickableCard again with the captured
 * active flag, modifier, index, checked flag and two callbacks.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DorraTraToggleContent implements Function2 {
    public final boolean $active;
    public final Modifier $label;
    public final int $index;
    public final boolean $checked;
    public final Function0 $enabled;
    public final Function0 $onActiveChange;

    public DorraTraToggleContent(boolean $active, Modifier $label, int $index, boolean $checked, Function0 $enabled, Function0 $onActiveChange, int i) {
        this.$active = $active;
        this.$label = $label;
        this.$index = $index;
        this.$checked = $checked;
        this.$enabled = $enabled;
        this.$onActiveChange = $onActiveChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the force bit is passed, with no per-argument bits. The card therefore compares
        // each argument itself instead of relying on flags from the earlier call.
        DorraTraScreenKt2.ClickableCard(this.$active, this.$label, this.$index, this.$checked, this.$enabled, this.$onActiveChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
