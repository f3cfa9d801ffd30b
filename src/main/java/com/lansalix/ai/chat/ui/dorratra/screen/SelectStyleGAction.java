/*
 * Selects the invitation card on the SignatureDetailsViewModel and then runs the next callback, so
 * the selection is made before next runs.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class SelectStyleGAction implements kotlin.jvm.functions.Function0 {
    public final SignatureDetailsViewModel styleSelector;
    public final kotlin.jvm.functions.Function0 next;

    public SelectStyleGAction(SignatureDetailsViewModel styleSelector, kotlin.jvm.functions.Function0 next) {
        this.styleSelector = styleSelector;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        SignatureDetailsViewModel sdkStyleSelectViewModel = styleSelector;
        sdkStyleSelectViewModel.selectDetails(sdkStyleSelectViewModel.invitationCard);
        next.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
