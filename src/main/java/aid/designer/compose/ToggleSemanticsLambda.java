/*
 * Applies two fixed semantics calls to the receiver: u3.w_2.g with the captured enabled flag, then
 * u3.w_2.f with 4.
 */
package aid.designer.compose;

public final class ToggleSemanticsLambda implements tt.l_2 {
    public final boolean enabled;

    public ToggleSemanticsLambda(boolean enabled_) {
        enabled = enabled_;
    }

    @Override
    public Object b(Object receiver) {
        u3.z_2 semanticsScope = (u3.z_2) receiver;
        ut.n_2.e(semanticsScope, "$this$semantics");
        u3.w_2.g(semanticsScope, enabled);
        u3.w_2.f(semanticsScope, 4);
        return et.i0_2.a;
    }
}
