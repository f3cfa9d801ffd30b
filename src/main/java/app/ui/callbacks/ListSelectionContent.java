/*
 * Holds a list, an optional selected Integer and select and dismiss callbacks. On each n call it
 * forwards them, with the composer, to AidResultRegenerateSheetKt.MaterialPicker.
 */
package app.ui.callbacks;

import java.util.List;

public final class ListSelectionContent implements kotlin.jvm.functions.Function2 {
    public final List $values;
    public final Integer $selectedValue;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.jvm.functions.Function0 $onDismiss;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public ListSelectionContent(List $values, Integer $selectedValue, kotlin.jvm.functions.Function1 $onSelect, kotlin.jvm.functions.Function0 $onDismiss, int changed) {
        this.$values = $values;
        this.$selectedValue = $selectedValue;
        this.$onSelect = $onSelect;
        this.$onDismiss = $onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The forwarded flags always come from the constant 1, whatever value the caller passed.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AidResultRegenerateSheetKt.MaterialPicker($values, $selectedValue, this.$onSelect, this.$onDismiss, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
