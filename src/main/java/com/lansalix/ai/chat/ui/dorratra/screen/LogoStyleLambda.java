/*
 * Replays SignatureStepScreensKt.SignatureDetailsStep with a DorraTraStep, the
 * SignatureDetailsViewModel, a j1.s0_2 value, a modifier and a completion callback. The field
 * called navigator receives the constructor's j1.s0_2 argument. It is passed third by position,
 * whatever its name suggests.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoStyleLambda implements tt.p_2 {
    public final DorraTraStep styleHolder;
    public final SignatureDetailsViewModel viewModel;
    public final j1.s0_2 navigator;
    public final androidx.compose.ui.d_2 modifier;
    public final tt.a_2 onDone;
    public final int changedFlags;

    public LogoStyleLambda(DorraTraStep dorraTraStep, SignatureDetailsViewModel signatureDetailsViewModel, j1.s0_2 modifier, androidx.compose.ui.d_2 modifier2, tt.a_2 function0, int i) {
        this.styleHolder = dorraTraStep;
        this.viewModel = signatureDetailsViewModel;
        this.navigator = modifier;
        this.modifier = modifier2;
        this.onDone = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags is ORed with 1 first, so 0 is passed on as 1.
        int iUpdateChangedFlags = c2.u2_2.d(this.changedFlags | 1);
        SignatureStepScreensKt.SignatureDetailsStep(this.styleHolder, this.viewModel, this.navigator, this.modifier, this.onDone, composer, iUpdateChangedFlags);
        return et.i0_2.a;
    }
}
