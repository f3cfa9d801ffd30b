/*
 * Shared click handler dispatching on kind. Any kind but 0 and 1 dismisses a
 * SelectTextBottomDialog; kinds 0 and 1 stand in DialogClickListenerOtherVersionKinds.java and
 * DialogClickListenerLibraryPieces.java, out of the build. target must be of the type its kind
 * expects, or the cast throws.
 */
package app.billing.listener;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectTextBottomDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            // Kind 0 (the weekly plan tap of another version's AI-design paywall, reading a
            // BillingAid2Binding with weekSelectedMark and purchaseButton views that no file holds)
            // stands in DialogClickListenerOtherVersionKinds.java, out of the build; no file builds it.
            // Kind 1 (media3-ui's settings list click, merged in by the minifier) stands in
            // DialogClickListenerLibraryPieces.java, out of the build: the served media3-ui runs its own.
            default: {
                ((SelectTextBottomDialog)this.target).dismissAllowingStateLoss();
                return;
            }
        }
    }
}
