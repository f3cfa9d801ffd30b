/*
 * Captures every argument of the controls screen and, each time n runs, passes them in the same
 * order to RemoveObjectControlsKt.e with the current composer. The flag word for that call comes
 * from c2.u2_2.d(73), not from the Integer passed to n. The constructor keeps no other state, so
 * all calls for one instance use the same values.
 */
package app.removeobject;

public final class RemoveObjectScreenHolder implements tt.p_2 {
    public final RemoveObjectUiState state;
    public final RemoveObjectDocument document;
    public final androidx.compose.ui.d_2 modifier;
    public final tt.a_2 onBack;
    public final tt.a_2 onDismiss;
    public final tt.a_2 onConfirm;
    public final tt.a_2 onRetry;
    public final tt.l_2 onItemClick;
    public final tt.l_2 onAction;
    public final tt.l_2 onPageChange;
    public final tt.p_2 onItemAction;
    public final tt.l_2 onTabSelect;
    public final tt.a_2 onShowOptions;
    public final tt.a_2 onHide;
    public final AssistantMode mode;
    public final tt.a_2 onClose;
    public final boolean hideBanner;
    public final tt.a_2 onShowA;
    public final boolean enabled;

    /**
     * Stores each argument without checks; the trailing int is accepted but not kept in any field.
     */
    public RemoveObjectScreenHolder(RemoveObjectUiState state, RemoveObjectDocument document, androidx.compose.ui.d_2 modifier, tt.a_2 onBack, tt.a_2 onDismiss, tt.a_2 onConfirm, tt.a_2 onRetry, tt.l_2 onItemClick, tt.l_2 onAction, tt.l_2 onPageChange, tt.p_2 onItemAction, tt.l_2 onTabSelect, tt.a_2 onShowOptions, tt.a_2 onHide, AssistantMode mode, tt.a_2 onClose, boolean hideBanner, tt.a_2 onShowA, boolean enabled, int changed) {
        this.state = state;
        this.document = document;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.onPageChange = onPageChange;
        this.onItemAction = onItemAction;
        this.onTabSelect = onTabSelect;
        this.onShowOptions = onShowOptions;
        this.onHide = onHide;
        this.mode = mode;
        this.onClose = onClose;
        this.hideBanner = hideBanner;
        this.onShowA = onShowA;
        this.enabled = enabled;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = c2.u2_2.d(73);
        // The arguments follow the constructor order exactly, with the composer and flags added at
        // the end, so any new parameter must be added in the same position in both places.
        RemoveObjectControlsKt.e(this.state, this.document, this.modifier, this.onBack, this.onDismiss, this.onConfirm, this.onRetry, this.onItemClick, this.onAction, this.onPageChange, this.onItemAction, this.onTabSelect, this.onShowOptions, this.onHide, this.mode, this.onClose, this.hideBanner, this.onShowA, this.enabled, composer, changedFlags);
        return et.i0_2.a;
    }
}
