/*
 * Semantics block that passes enabled to u3.w_2.g and 3 to u3.w_2.f on the receiver, and calls
 * u3.w_2.c only when selectable is false.
 */
package app.removeobject;

public final class SemanticsBlock implements kotlin.jvm.functions.Function1 {
    public final boolean $enabled;
    public final boolean $selectable;

    public SemanticsBlock(boolean enabled, boolean selectable) {
        this.$enabled = enabled;
        this.$selectable = selectable;
    }

    @Override
    public final Object invoke(Object receiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((u3.z_2) receiver), "$this$semantics");
        u3.w_2.g(((u3.z_2) receiver), this.$enabled);
        u3.w_2.f(((u3.z_2) receiver), 3);
        if(!this.$selectable) {
            u3.w_2.c(((u3.z_2) receiver));
        }
        return kotlin.Unit.INSTANCE;
    }
}
