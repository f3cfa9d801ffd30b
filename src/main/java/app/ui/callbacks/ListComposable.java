/*
 * Calls AidDesignerComposablesKt.HistoryList with the captured items, the selectable flag,
 * onSelect, onDismiss and modifier, plus the composer it is invoked with.
 */
package app.ui.callbacks;

import androidx.compose.ui.d_2;
import java.util.List;

public final class ListComposable implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final boolean selectable;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final d_2 modifier;

    public ListComposable(List list, boolean selectable, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, d_2 modifier, int changed) {
        this.items = list;
        this.selectable = selectable;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c2.j_2 c = (c2.j_2) composer;
        ((Number) changed).getClass();
        // The flag word is always derived from the constant 28033. Neither the constructor's
        // changed argument nor the int passed into n affects it.
        AidDesignerComposablesKt.HistoryList(this.items, this.selectable, this.onSelect, this.onDismiss, this.modifier, c, c2.u2_2.d(28033));
        return kotlin.Unit.INSTANCE;
    }
}
