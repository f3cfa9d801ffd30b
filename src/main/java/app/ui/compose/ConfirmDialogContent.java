/*
 * Runs ComposeExtKt.ConfirmDialog again with the stored dismiss action, icon, title, message
 * and buttons. The stored changed value gets its low bit set and passes through RecomposeScopeImplKt.updateChangedFlags first.
 */
package app.ui.compose;

public final class ConfirmDialogContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 icon;
    public final String title;
    public final String message;
    public final androidx.compose.runtime.internal.ComposableLambda buttons;
    public final int changed;

    public ConfirmDialogContent(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 icon, String title, String message, androidx.compose.runtime.internal.ComposableLambda buttons, int changed) {
        this.onDismiss = onDismiss;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeExtKt.ConfirmDialog(this.onDismiss, this.icon, this.title, this.message, this.buttons, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
