/*
 * Adapts DorraTraContent.LogoModeSelector to a two-argument lambda. It takes the Composer from
 * the first argument and draws with the captured view model, layout state, modifier and action.
 * The captured flags get their low bit set before they are passed on, so a captured 0 reaches the
 * selector as 1, and an odd value passes through unchanged.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.LayoutState;
import app.logo.ui.ChatFile;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class LogoScreenComposableWrapper implements Function2 {
    public final DorraTraViewModel screen;
    public final LayoutState modifierState;
    public final androidx.compose.ui.d_2 modifier;
    public final Function0 onAction;
    public final int flags;

    public LogoScreenComposableWrapper(DorraTraViewModel dorraTraViewModel, LayoutState layoutState, androidx.compose.ui.d_2 modifier, Function0 function0, int flags) {
        ChatFile chatFile = ChatFile.Template;
        this.screen = dorraTraViewModel;
        this.modifierState = layoutState;
        this.modifier = modifier;
        this.onAction = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        ChatFile chatFile = ChatFile.Template;
        Composer composer = (Composer) arg;
        ((Integer) changed).getClass();
        int updateChangedFlags = ComposeKeyUtils.updateChangedFlags(flags | 1);
        DorraTraContent.LogoModeSelector(screen, modifierState, modifier, onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
