/*
 * Stores every argument of AidResultKt.ResultPanel and replays that call when given a composer, so
 * the panel can be drawn again with the same inputs. Both flag values are fixed at construction,
 * and the changed value passed to n is never read.
 */
package app.ui.callbacks;

import java.util.List;

public final class ScreenContentInvoker implements kotlin.jvm.functions.Function2 {
    public final AidDesignerState state;
    public final String title;
    public final List items;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onLeft;
    public final kotlin.jvm.functions.Function0 onRight;
    public final androidx.compose.ui.d_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentInvoker(AidDesignerState state, String title, List items, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onCancel,
            kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onSelect, boolean enabled, kotlin.jvm.functions.Function0 onLeft,
            kotlin.jvm.functions.Function0 onRight, androidx.compose.ui.d_2 modifier, int changedFlags, int defaultFlags) {
        this.state = state;
        this.title = title;
        this.items = items;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        // changedFlags has its low bit forced on before c2.u2_2.d; for example, 6 becomes 7 and 7
        // stays 7. defaultFlags goes through c2.u2_2.d without that change.
        int changed = c2.u2_2.d(changedFlags | 1);
        int defaults = c2.u2_2.d(this.defaultFlags);
        // Arguments keep the constructor's order, with the composer and the two flag values last.
        AidResultKt.ResultPanel(state, title, this.items, onRetry, onCancel, onSave, onShare, onDelete, onSelect, enabled,
                onLeft, onRight, modifier, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
