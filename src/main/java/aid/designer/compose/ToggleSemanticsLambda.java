/*
 * Applies two fixed semantics calls to the receiver: androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected with the captured enabled flag, then
 * app.ui.compose.JvmCompose.setRole with 4.
 */
package aid.designer.compose;

public final class ToggleSemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;

    public ToggleSemanticsLambda(boolean enabled_) {
        enabled = enabled_;
    }

    @Override
    public Object invoke(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semanticsScope, enabled);
        app.ui.compose.JvmCompose.setRole(semanticsScope, 4);
        return kotlin.Unit.INSTANCE;
    }
}
