/*
 * Selects the invitation card on the SignatureDetailsViewModel and then runs the next callback, so
 * the selection is made before next runs.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

public final class SelectStyleGAction implements tt.a_2 {
    public final SignatureDetailsViewModel styleSelector;
    public final tt.a_2 next;

    public SelectStyleGAction(SignatureDetailsViewModel styleSelector, tt.a_2 next) {
        this.styleSelector = styleSelector;
        this.next = next;
    }

    @Override
    public final Object c() {
        SignatureDetailsViewModel sdkStyleSelectViewModel = styleSelector;
        sdkStyleSelectViewModel.selectDetails(sdkStyleSelectViewModel.invitationCard);
        next.c();
        return et.i0_2.a;
    }
}
