/*
 * Adapts SignatureStepScreensKt.InvitationCardStep to a two-argument lambda. The Composer comes
 * from the first argument, and the step draws with the captured view model and action.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class LogoSectionDetailComposable implements Function2 {
    public final SignatureDetailsViewModel screen;

    public final Function0 onAction;

    public final int flags;

    public LogoSectionDetailComposable(SignatureDetailsViewModel signatureDetailsViewModel, Function0 function0, int flags) {
        this.screen = signatureDetailsViewModel;
        this.onAction = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer) arg;
        ((Integer) changed).intValue();
        // Sets the low bit on the captured flags, so a captured 0 reaches InvitationCardStep as 1.
        int updateChangedFlags = ComposeKeyUtils.updateChangedFlags(flags | 1);
        SignatureStepScreensKt.InvitationCardStep(screen, onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
