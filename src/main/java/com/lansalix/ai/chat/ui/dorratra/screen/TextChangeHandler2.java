/*
 * Handles a new string for the standard signature: it stores the value in standardSignature's
 * nameState and then runs onChanged.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class TextChangeHandler2 implements tt.l_2 {
    public final SignatureDetailsViewModel viewModel;
    public final tt.a_2 onChanged;

    public TextChangeHandler2(SignatureDetailsViewModel viewModel, tt.a_2 onChanged) {
        this.viewModel = viewModel;
        this.onChanged = onChanged;
    }

    @Override
    public final Object b(Object value) {
        // A null value passes the cast and goes to set as is. Any non-String value throws
        // ClassCastException before state is touched.
        String it = (String) value;
        this.viewModel.standardSignature.detailsState.nameState.set(it);
        this.onChanged.c();
        return et.i0_2.a;
    }
}
