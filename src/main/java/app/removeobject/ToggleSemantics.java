/*
 * Fills a semantics receiver for a toggle control. It sets an empty description and the value 0,
 * then either calls androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled when disabled or registers a ToggleAction that wraps onClick and
 * onLongClick under key androidx.compose.ui.semantics.SemanticsActions.b.
 */
package app.removeobject;

public final class ToggleSemantics implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean onLongClick;

    public ToggleSemantics(kotlin.jvm.functions.Function1 onClick, boolean enabled, boolean onLongClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiverArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "");
        app.ui.compose.JvmCompose.setRole(receiver, 0);
        // Only an enabled toggle builds a ToggleAction, so a disabled one never carries the
        // action.
        if (!this.enabled) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
        } else {
            ToggleAction toggleAction = new ToggleAction(this.onClick, this.onLongClick);
            receiver.set(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), new androidx.compose.ui.semantics.AccessibilityAction<>(null, toggleAction));
        }
        return kotlin.Unit.INSTANCE;
    }
}
