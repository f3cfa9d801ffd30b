/*
 * Writes the toggle state into a semantics receiver under key u3.t_2.B. It uses v3.a_2.On when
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
        u3.z_2 receiver = (u3.z_2) receiverArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        v3.a_2 toggleState = this.enabled ? v3.a_2.On : v3.a_2.Off;
        u3.y_2 key = u3.t_2.B;
        // Calling getClass on the key throws at once if it is null, before anything is written.
        key.getClass();
        receiver.a(key, toggleState);
        return kotlin.Unit.INSTANCE;
    }
}
