/*
 * Saves an entered string into the standard signature's text field, recomputes whether the flow
 * can continue, then calls onDone's c(). The text is set before refreshCanContinue so that the
 * check sees the new value. onDone runs last, with both updates already in place.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class TextChangeHandler implements tt.l_2 {
    public final SignatureDetailsViewModel viewModel;
    public final tt.a_2 onDone;

    public TextChangeHandler(SignatureDetailsViewModel signatureDetailsViewModel, tt.a_2 function0) {
        this.viewModel = signatureDetailsViewModel;
        this.onDone = function0;
    }

    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        ut.n_2.e(str, "it");
        SignatureDetailsViewModel signatureDetailsViewModel = this.viewModel;
        signatureDetailsViewModel.standardSignature.fields.textField.setText(str);
        signatureDetailsViewModel.refreshCanContinue();
        this.onDone.c();
        return et.i0_2.a;
    }
}
