/*
 * Stores an entered string as the business card's phone field, then calls onDone's c(). The text
 * is set first, so anything onDone triggers already sees the new phone value.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class SaveTextLambda implements kotlin.jvm.functions.Function1 {
    public final SignatureDetailsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDone;

    public SaveTextLambda(SignatureDetailsViewModel signatureDetailsViewModel, kotlin.jvm.functions.Function0 function0) {
        this.viewModel = signatureDetailsViewModel;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        this.viewModel.businessCard.getCardFields().getPhoneNumber().set(str);
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
