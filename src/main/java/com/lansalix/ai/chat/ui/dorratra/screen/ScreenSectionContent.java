/*
 * Re-invokes SignatureStepScreensKt.StandardSignatureStep with the stored viewModel and onNext
 * callback, on the composer given to n.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class ScreenSectionContent implements tt.p_2 {
    public final SignatureDetailsViewModel viewModel;
    public final tt.a_2 onNext;
    public final int changedFlags;

    public ScreenSectionContent(SignatureDetailsViewModel viewModel, tt.a_2 onNext, int changedFlags) {
        this.viewModel = viewModel;
        this.onNext = onNext;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        // Bit 0 is set before d is applied, so stored flags 0 become 1 and 4 become 5.
        int updatedFlags = c2.u2_2.d(this.changedFlags | 1);
        SignatureStepScreensKt.StandardSignatureStep(this.viewModel, this.onNext, composer, updatedFlags);
        return et.i0_2.a;
    }
}
