/*
 * Stores the artistic form's other request in artisticSignature's title field, then runs onChanged; nothing
 * else is touched.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class NameChangeHandler implements kotlin.jvm.functions.Function1 {
    public final SignatureDetailsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onChanged;

    public NameChangeHandler(SignatureDetailsViewModel viewModel, kotlin.jvm.functions.Function0 onChanged) {
        this.viewModel = viewModel;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String value fails the cast with ClassCastException before any state changes.
        String it = (String) value;
        this.viewModel.artisticSignature.getSignatureFields().getTitle().set(it);
        this.onChanged.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
