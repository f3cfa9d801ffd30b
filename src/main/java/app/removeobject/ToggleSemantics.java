/*
 * Fills a semantics receiver for a toggle control. It sets an empty description and the value 0,
 * then either calls u3.w_2.c when disabled or registers a ToggleAction that wraps onClick and
 * onLongClick under key u3.k_2.b.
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
        u3.z_2 receiver = (u3.z_2) receiverArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        u3.w_2.e(receiver, "");
        u3.w_2.f(receiver, 0);
        // Only an enabled toggle builds a ToggleAction, so a disabled one never carries the
        // action.
        if (!this.enabled) {
            u3.w_2.c(receiver);
        } else {
            ToggleAction toggleAction = new ToggleAction(this.onClick, this.onLongClick);
            receiver.a(u3.k_2.b, new u3.a_2<>(null, toggleAction));
        }
        return kotlin.Unit.INSTANCE;
    }
}
