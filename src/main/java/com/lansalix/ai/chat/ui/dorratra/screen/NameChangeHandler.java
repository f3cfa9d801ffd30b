/*
 * Stores an incoming name string in artisticSignature's nameState, then runs onChanged; nothing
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
        this.viewModel.artisticSignature.detailsState.nameState.set(it);
        this.onChanged.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
