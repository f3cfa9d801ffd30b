/*
 * Handles the artistic form's signature text: it stores it in artisticSignature's name field, calls
 * refreshCanContinue on the view model, then runs onChanged.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class StyleSelectedHandler implements kotlin.jvm.functions.Function1 {
    public final SignatureDetailsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onChanged;

    public StyleSelectedHandler(SignatureDetailsViewModel viewModel, kotlin.jvm.functions.Function0 onChanged) {
        this.viewModel = viewModel;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        SignatureDetailsViewModel signatureDetailsViewModel = this.viewModel;
        // The store comes first, refreshCanContinue runs between it and the callback, and
        // onChanged always runs last.
        signatureDetailsViewModel.artisticSignature.getSignatureFields().getName().set(it);
        signatureDetailsViewModel.refreshCanContinue();
        this.onChanged.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
