/*
 * Handles a new string for the standard signature: it stores the value in standardSignature's
 * title field (the other request) and then runs onChanged.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class TextChangeHandler2 implements kotlin.jvm.functions.Function1 {
    public final SignatureDetailsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onChanged;

    public TextChangeHandler2(SignatureDetailsViewModel viewModel, kotlin.jvm.functions.Function0 onChanged) {
        this.viewModel = viewModel;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value passes the cast and goes to set as is. Any non-String value throws
        // ClassCastException before state is touched.
        String it = (String) value;
        this.viewModel.standardSignature.getSignatureFields().getTitle().set(it);
        this.onChanged.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
