/*
 * Stores an incoming name string in artisticSignature's nameState, then runs onChanged; nothing
 * else is touched.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class NameChangeHandler implements tt.l_2 {
    public final SignatureDetailsViewModel viewModel;
    public final tt.a_2 onChanged;

    public NameChangeHandler(SignatureDetailsViewModel viewModel, tt.a_2 onChanged) {
        this.viewModel = viewModel;
        this.onChanged = onChanged;
    }

    @Override
    public final Object b(Object value) {
        // A non-String value fails the cast with ClassCastException before any state changes.
        String it = (String) value;
        this.viewModel.artisticSignature.detailsState.nameState.set(it);
        this.onChanged.c();
        return et.i0_2.a;
    }
}
