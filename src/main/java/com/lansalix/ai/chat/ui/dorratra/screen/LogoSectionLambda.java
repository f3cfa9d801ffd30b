/*
 * Replays SignatureStepScreensKt.BusinessCardStep with the captured view model and completion
 * callback each time n runs with a composer.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoSectionLambda implements tt.p_2 {
    public final SignatureDetailsViewModel viewModel;
    public final tt.a_2 onDone;
    public final int changedFlags;

    public LogoSectionLambda(SignatureDetailsViewModel signatureDetailsViewModel, tt.a_2 function0, int i) {
        this.viewModel = signatureDetailsViewModel;
        this.onDone = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags gets its lowest bit set before c2.u2_2.d, so 8 becomes 9.
        int i = this.changedFlags | 1;
        SignatureStepScreensKt.BusinessCardStep(this.viewModel, this.onDone, composer, c2.u2_2.d(i));
        return et.i0_2.a;
    }
}
