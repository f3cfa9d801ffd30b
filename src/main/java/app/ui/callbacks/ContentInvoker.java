/*
 * Captures all arguments of AidResultKt.ResultScreen and replays that call when given a composer.
 * The changed value passed to n is ignored.
 */
package app.ui.callbacks;

public final class ContentInvoker implements tt.p_2 {
    public final ResultState state;
    public final tt.a_2 onBack;
    public final tt.l_2 onModeChange;
    public final tt.a_2 onRetry;
    public final tt.a_2 onSave;
    public final tt.a_2 onShare;
    public final tt.a_2 onDelete;
    public final tt.a_2 onReport;
    public final tt.a_2 onRecreate;
    public final tt.a_2 onPreview;
    public final tt.l_2 onStyleSelect;
    public final tt.a_2 onDismiss;
    public final androidx.compose.ui.d_2 modifier;

    /**
     * flags is accepted but not stored, so it has no effect on the call.
     */
    public ContentInvoker(ResultState state, tt.a_2 onBack, tt.l_2 onModeChange, tt.a_2 onRetry, tt.a_2 onSave,
            tt.a_2 onShare, tt.a_2 onDelete, tt.a_2 onReport, tt.a_2 onRecreate, tt.a_2 onPreview,
            tt.l_2 onStyleSelect, tt.a_2 onDismiss, androidx.compose.ui.d_2 modifier, int flags) {
        this.state = state;
        this.onBack = onBack;
        this.onModeChange = onModeChange;
        this.onRetry = onRetry;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.onRecreate = onRecreate;
        this.onPreview = onPreview;
        this.onStyleSelect = onStyleSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        // The changed value is always c2.u2_2.d(9), whatever flags the instance was built with.
        int changed = c2.u2_2.d(9);
        // Argument order matches the constructor, followed by the composer and the changed value.
        AidResultKt.ResultScreen(state, onBack, this.onModeChange, onRetry, onSave, onShare, onDelete, onReport,
                onRecreate, onPreview, onStyleSelect, onDismiss, modifier, composer, changed);
        return et.i0_2.a;
    }
}
