/*
 * Semantics block that always calls u3.w_2.f on the receiver with 0, and also calls u3.w_2.c when
 * enabled is false.
 */
package app.removeobject;

public final class ModeLambda implements tt.l_2 {
    public final boolean enabled;

    public ModeLambda(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object b(Object obj) {
        u3.z_2 receiver = (u3.z_2) obj;
        ut.n_2.e(receiver, "$this$semantics");
        u3.w_2.f(receiver, 0);
        if (!this.enabled) {
            u3.w_2.c(receiver);
        }
        return et.i0_2.a;
    }
}
