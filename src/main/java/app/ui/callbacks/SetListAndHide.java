/*
 * Callback that stores the received non-null list into listState and only then sets visibleState
 * to false.
 */
package app.ui.callbacks;

import java.util.List;

public final class SetListAndHide implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState listState;
    public final androidx.compose.runtime.MutableState visibleState;

    public SetListAndHide(androidx.compose.runtime.MutableState listState,
            androidx.compose.runtime.MutableState visibleState) {
        this.listState = listState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        listState.setValue(list);
        this.visibleState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
