/*
 * Semantics block that passes the stored selected flag to androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected on the receiver each time it
 * runs.
 */
package app.removeobject;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsSelectedLambda implements kotlin.jvm.functions.Function1 {
    public final boolean selected;

    public SemanticsSelectedLambda(boolean z) {
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;

        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(receiver, selected);

        return kotlin.Unit.INSTANCE;
    }
}
