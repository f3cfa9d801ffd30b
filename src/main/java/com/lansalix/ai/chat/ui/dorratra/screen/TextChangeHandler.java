/*
 * Saves an entered string into the standard signature's text field, recomputes whether the flow
 * can continue, then calls onDone's c(). The text is set before refreshCanContinue so that the
 * check sees the new value. onDone runs last, with both updates already in place.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class TextChangeHandler implements kotlin.jvm.functions.Function1 {
    public final SignatureDetailsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDone;

    public TextChangeHandler(SignatureDetailsViewModel signatureDetailsViewModel, kotlin.jvm.functions.Function0 function0) {
        this.viewModel = signatureDetailsViewModel;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        SignatureDetailsViewModel signatureDetailsViewModel = this.viewModel;
        signatureDetailsViewModel.standardSignature.getSignatureFields().getName().set(str);
        signatureDetailsViewModel.refreshCanContinue();
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
