/*
 * Stores every argument of AidResultKt.ResultPanel and replays that call when given a composer, so
 * the panel can be drawn again with the same inputs. Both flag values are fixed at construction,
 * and the changed value passed to n is never read.
 */
package app.ui.callbacks;

import java.util.List;

public final class ScreenContentInvoker implements tt.p_2 {
    public final AidDesignerState state;
    public final String title;
    public final List items;
    public final tt.a_2 onRetry;
    public final tt.a_2 onCancel;
    public final tt.a_2 onSave;
    public final tt.a_2 onShare;
    public final tt.a_2 onDelete;
    public final tt.l_2 onSelect;
    public final boolean enabled;
    public final tt.a_2 onLeft;
    public final tt.a_2 onRight;
    public final androidx.compose.ui.d_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentInvoker(AidDesignerState state, String title, List items, tt.a_2 onRetry, tt.a_2 onCancel,
            tt.a_2 onSave, tt.a_2 onShare, tt.a_2 onDelete, tt.l_2 onSelect, boolean enabled, tt.a_2 onLeft,
            tt.a_2 onRight, androidx.compose.ui.d_2 modifier, int changedFlags, int defaultFlags) {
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
    public final Object n(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        // changedFlags has its low bit forced on before c2.u2_2.d; for example, 6 becomes 7 and 7
        // stays 7. defaultFlags goes through c2.u2_2.d without that change.
        int changed = c2.u2_2.d(changedFlags | 1);
        int defaults = c2.u2_2.d(this.defaultFlags);
        // Arguments keep the constructor's order, with the composer and the two flag values last.
        AidResultKt.ResultPanel(state, title, this.items, onRetry, onCancel, onSave, onShare, onDelete, onSelect, enabled,
                onLeft, onRight, modifier, composer, changed, defaults);
        return et.i0_2.a;
    }
}
