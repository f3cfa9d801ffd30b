/*
 * Text-submit callback for the signature details form. It hands the new text to the caller's
 * handler, asks the view model to recompute whether the user can continue, and then signals
 * completion.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SubmitTextCallback implements Function1 {
    public final Function1 $onTextChanged;
    public final SignatureDetailsViewModel $viewModel;
    public final Function0 $onDone;

    public SubmitTextCallback(Function1 $onTextChanged, SignatureDetailsViewModel $viewModel, Function0 $onDone) {
        this.$onTextChanged = $onTextChanged;
        this.$viewModel = $viewModel;
        this.$onDone = $onDone;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onTextChanged.invoke(it);
        // Runs after the text handler, so the continue check sees any state that handler has just
        // changed.
        this.$viewModel.refreshCanContinue();
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
