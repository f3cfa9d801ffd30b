/*
 * Applies two fixed semantics calls to the receiver: u3.w_2.g with the captured enabled flag, then
 * u3.w_2.f with 4.
 */
package aid.designer.compose;

public final class ToggleSemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;

    public ToggleSemanticsLambda(boolean enabled_) {
        enabled = enabled_;
    }

    @Override
    public Object invoke(Object receiver) {
        u3.z_2 semanticsScope = (u3.z_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        u3.w_2.g(semanticsScope, enabled);
        u3.w_2.f(semanticsScope, 4);
        return kotlin.Unit.INSTANCE;
    }
}
