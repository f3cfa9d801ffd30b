/*
 * Semantics block that always calls u3.w_2.f on the receiver with 0, and also calls u3.w_2.c when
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
        u3.z_2 receiver = (u3.z_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        u3.w_2.f(receiver, 0);
        if (!this.enabled) {
            u3.w_2.c(receiver);
        }
        return kotlin.Unit.INSTANCE;
    }
}
