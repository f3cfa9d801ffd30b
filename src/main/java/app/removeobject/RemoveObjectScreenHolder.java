/*
 * Captures every argument of the controls screen and, each time n runs, passes them in the same
 * order to RemoveObjectControlsKt.e with the current composer. The flag word for that call comes
 * from c2.u2_2.d(73), not from the Integer passed to n. The constructor keeps no other state, so
 * all calls for one instance use the same values.
 */
package app.removeobject;

public final class RemoveObjectScreenHolder implements kotlin.jvm.functions.Function2 {
    public final RemoveObjectUiState state;
    public final RemoveObjectDocument document;
    public final androidx.compose.ui.d_2 modifier;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function2 onItemAction;
    public final kotlin.jvm.functions.Function1 onTabSelect;
    public final kotlin.jvm.functions.Function0 onShowOptions;
    public final kotlin.jvm.functions.Function0 onHide;
    public final AssistantMode mode;
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean hideBanner;
    public final kotlin.jvm.functions.Function0 onShowA;
    public final boolean enabled;

    /**
     * Stores each argument without checks; the trailing int is accepted but not kept in any field.
     */
    public RemoveObjectScreenHolder(RemoveObjectUiState state, RemoveObjectDocument document, androidx.compose.ui.d_2 modifier, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function2 onItemAction, kotlin.jvm.functions.Function1 onTabSelect, kotlin.jvm.functions.Function0 onShowOptions, kotlin.jvm.functions.Function0 onHide, AssistantMode mode, kotlin.jvm.functions.Function0 onClose, boolean hideBanner, kotlin.jvm.functions.Function0 onShowA, boolean enabled, int changed) {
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
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = c2.u2_2.d(73);
        // The arguments follow the constructor order exactly, with the composer and flags added at
        // the end, so any new parameter must be added in the same position in both places.
        RemoveObjectControlsKt.e(this.state, this.document, this.modifier, this.onBack, this.onDismiss, this.onConfirm, this.onRetry, this.onItemClick, this.onAction, this.onPageChange, this.onItemAction, this.onTabSelect, this.onShowOptions, this.onHide, this.mode, this.onClose, this.hideBanner, this.onShowA, this.enabled, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
