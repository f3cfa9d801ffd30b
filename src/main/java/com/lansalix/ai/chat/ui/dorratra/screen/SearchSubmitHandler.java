/*
 * Handles a submitted string. It writes the string into the view model's invitation card text
 * state, has the view model recompute whether the user may continue, and then runs the captured
 * action.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchSubmitHandler implements Function1 {
    public final SignatureDetailsViewModel screen;
    public final Function0 onAction;

    public SearchSubmitHandler(SignatureDetailsViewModel signatureDetailsViewModel, Function0 function0) {
        this.screen = signatureDetailsViewModel;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object arg) {
        String str = (String) arg;
        Intrinsics.checkNotNullParameter(str, "it");
        SignatureDetailsViewModel signatureDetailsViewModel = screen;
        signatureDetailsViewModel.invitationCard.inputState.textState.setText(str);
        // Runs after setText so the continue check sees the new text; the action therefore always
        // runs with that state already updated.
        signatureDetailsViewModel.refreshCanContinue();
        onAction.invoke();
        return Unit.INSTANCE;
    }
}
