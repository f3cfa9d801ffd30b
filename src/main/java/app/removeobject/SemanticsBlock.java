/*
 * Semantics block that passes enabled to androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected and 3 to app.ui.compose.JvmCompose.setRole on the receiver, and calls
 * androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled only when selectable is false.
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver), "$this$semantics");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver), this.$enabled);
        app.ui.compose.JvmCompose.setRole(((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver), 3);
        if(!this.$selectable) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver));
        }
        return kotlin.Unit.INSTANCE;
    }
}
