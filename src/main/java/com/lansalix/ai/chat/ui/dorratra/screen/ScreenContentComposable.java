/*
 * Recomposition callback that draws the logo maker step header again by calling
 * DorraTraContent.StepHeader with the captured step, modifier and dialog content.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.ui.Modifier;
import dialog.BottomDialogContent;
import kotlin.Unit;
import runtime.ComposeKeyUtils;
import runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
    public final DorraTraStep $screenState;
    public final Modifier $modifier;
    public final BottomDialogContent $viewModelRef;
    public final int $$changed;

    public ScreenContentComposable(DorraTraStep $screenState, Modifier $modifier, BottomDialogContent $viewModelRef, int $$changed) {
        this.$screenState = $screenState;
        this.$modifier = $modifier;
        this.$viewModelRef = $viewModelRef;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 1 on the captured flags forces the call to recompose instead of being
        // skipped. updateChangedFlags adjusts the flags before StepHeader receives them.
        DorraTraContent.StepHeader(this.$screenState, this.$modifier, this.$viewModelRef, composer, ComposeKeyUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
