/*
 * Semantics block that always calls app.ui.compose.JvmCompose.setRole on the receiver with 0, and also calls androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled when
 * enabled is false.
 */
package app.removeobject;

public final class ModeLambda implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;

    public ModeLambda(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        app.ui.compose.JvmCompose.setRole(receiver, 0);
        if (!this.enabled) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
        }
        return kotlin.Unit.INSTANCE;
    }
}
