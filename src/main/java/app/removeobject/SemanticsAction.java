/*
 * Semantics block that always calls SemanticsPropertiesKt.f with 0 on the receiver. Only when
 * enabled is false does it also call SemanticsPropertiesKt.c.
 */
package app.removeobject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsAction implements Function1 {
    public final boolean enabled;

    public SemanticsAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        app.ui.compose.JvmCompose.setRole(receiver, 0);
        // When enabled is true, the receiver gets only the f call.
        if (!this.enabled) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }
}
