/*
 * Calls AidDesignerComposablesKt.HistoryList with the captured items, the selectable flag,
 * onSelect, onDismiss and modifier, plus the composer it is invoked with.
 */
package app.ui.callbacks;

import java.util.List;

public final class ListComposable implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final boolean selectable;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;

    public ListComposable(List list, boolean selectable, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, int changed) {
        this.items = list;
        this.selectable = selectable;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).getClass();
        // The flag word is always derived from the constant 28033. Neither the constructor's
        // changed argument nor the int passed into n affects it.
        AidDesignerComposablesKt.HistoryList(this.items, this.selectable, this.onSelect, this.onDismiss, this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(28033));
        return kotlin.Unit.INSTANCE;
    }
}
