/*
 * Holds the arguments of one SignatureStepScreensKt.ChooseSignatureStyle call so that n can replay
 * it with whatever composer it is given. The constructor only stores the values, and n passes them
 * on in the same order together with the composer.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class LogoEditorContentLambda implements tt.p_2 {
    public final SignatureDetailsViewModel viewModel;
    public final j1.s0_2 modifier;
    public final androidx.compose.ui.d_2 contentModifier;
    public final tt.a_2 onBack;
    public final int changedFlags;

    public LogoEditorContentLambda(SignatureDetailsViewModel signatureDetailsViewModel, j1.s0_2 modifier, androidx.compose.ui.d_2 modifier2, tt.a_2 function0, int i) {
        this.viewModel = signatureDetailsViewModel;
        this.modifier = modifier;
        this.contentModifier = modifier2;
        this.onBack = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The stored changedFlags always gets its lowest bit set before going through c2.u2_2.d,
        // so 4 becomes 5 and 5 stays 5.
        int iUpdateChangedFlags = c2.u2_2.d(this.changedFlags | 1);
        SignatureStepScreensKt.ChooseSignatureStyle(this.viewModel, this.modifier, this.contentModifier, this.onBack, composer, iUpdateChangedFlags);
        return et.i0_2.a;
    }
}
