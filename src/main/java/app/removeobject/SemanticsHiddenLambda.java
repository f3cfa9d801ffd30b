/*
 * Semantics block that always calls app.ui.compose.JvmCompose.setRole with 0, and calls androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled only when the stored flag
 * is false. RemoveObjectButtonContent passes its enabled value as that flag.
 */
package app.removeobject;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsHiddenLambda implements kotlin.jvm.functions.Function1 {
    public final boolean hidden;

    public SemanticsHiddenLambda(boolean z) {
        this.hidden = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;

        app.ui.compose.JvmCompose.setRole(receiver, 0);
        if (!hidden) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
        }

        return kotlin.Unit.INSTANCE;
    }
}
