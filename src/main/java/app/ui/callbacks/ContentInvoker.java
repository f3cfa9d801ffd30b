/*
 * Captures all arguments of AidResultKt.ResultScreen and replays that call when given a composer.
 * The changed value passed to n is ignored.
 */
package app.ui.callbacks;

public final class ContentInvoker implements kotlin.jvm.functions.Function2 {
    public final ResultState state;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onModeChange;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onReport;
    public final kotlin.jvm.functions.Function0 onRecreate;
    public final kotlin.jvm.functions.Function0 onPreview;
    public final kotlin.jvm.functions.Function1 onStyleSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.d_2 modifier;

    /**
     * flags is accepted but not stored, so it has no effect on the call.
     */
    public ContentInvoker(ResultState state, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onModeChange, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onSave,
            kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onReport, kotlin.jvm.functions.Function0 onRecreate, kotlin.jvm.functions.Function0 onPreview,
            kotlin.jvm.functions.Function1 onStyleSelect, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.d_2 modifier, int flags) {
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
    public final Object invoke(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        // The changed value is always c2.u2_2.d(9), whatever flags the instance was built with.
        int changed = c2.u2_2.d(9);
        // Argument order matches the constructor, followed by the composer and the changed value.
        AidResultKt.ResultScreen(state, onBack, this.onModeChange, onRetry, onSave, onShare, onDelete, onReport,
                onRecreate, onPreview, onStyleSelect, onDismiss, modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
