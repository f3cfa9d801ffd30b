/*
 * Writes the toggle state into a semantics receiver under key SemanticsProperties.ToggleableState. It uses v3.a_2.On when
 * enabled and v3.a_2.Off otherwise.
 */
package app.removeobject;

public final class ToggleStateSemantics implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;

    public ToggleStateSemantics(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiverArg) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiverArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        v3.a_2 toggleState = this.enabled ? v3.a_2.On : v3.a_2.Off;
        androidx.compose.ui.semantics.SemanticsPropertyKey key = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState();
        // Calling getClass on the key throws at once if it is null, before anything is written.
        key.getClass();
        receiver.set(key, toggleState);
        return kotlin.Unit.INSTANCE;
    }
}
