/*
 * Stores an entered string as the business card's phone field, then calls onDone's c(). The text
 * is set first, so anything onDone triggers already sees the new phone value.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class SaveTextLambda implements tt.l_2 {
    public final SignatureDetailsViewModel viewModel;
    public final tt.a_2 onDone;

    public SaveTextLambda(SignatureDetailsViewModel signatureDetailsViewModel, tt.a_2 function0) {
        this.viewModel = signatureDetailsViewModel;
        this.onDone = function0;
    }

    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        ut.n_2.e(str, "it");
        this.viewModel.businessCard.fields.phoneField.setText(str);
        this.onDone.c();
        return et.i0_2.a;
    }
}
