/*
 * Adapts DorraTraContent.LogoModeCard to a two-argument lambda. invoke casts its first argument
 * to the Composer, null-checks the second, then draws the card from the captured card model,
 * enabled flag and action. The card always receives changed flags derived from the constant 1,
 * whatever the caller passes.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class LogoScreenComposable implements Function2 {
    public final DorraTraModeCardUiModel screenState;
    public final boolean enabled;
    public final Function0 onAction;

    public LogoScreenComposable(DorraTraModeCardUiModel dorraTraModeCardUiModel, boolean enabled, Function0 function0, int i) {
        this.screenState = dorraTraModeCardUiModel;
        this.enabled = enabled;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer) arg;
        ((Integer) changed).getClass();
        int updateChangedFlags = ComposeKeyUtils.updateChangedFlags(1);
        DorraTraContent.LogoModeCard(screenState, enabled, onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
