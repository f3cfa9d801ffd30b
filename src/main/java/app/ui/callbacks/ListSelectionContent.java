/*
 * Holds a list, an optional selected Integer and select and dismiss callbacks. On each n call it
 * forwards them, with the composer, to AidResultRegenerateSheetKt.MaterialPicker.
 */
package app.ui.callbacks;

import java.util.List;

public final class ListSelectionContent implements tt.p_2 {
    public final List $values;
    public final Integer $selectedValue;
    public final tt.l_2 $onSelect;
    public final tt.a_2 $onDismiss;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public ListSelectionContent(List $values, Integer $selectedValue, tt.l_2 $onSelect, tt.a_2 $onDismiss, int changed) {
        this.$values = $values;
        this.$selectedValue = $selectedValue;
        this.$onSelect = $onSelect;
        this.$onDismiss = $onDismiss;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        c2.j_2 composer = (c2.j_2) p1;
        ((Integer) p2).getClass();
        // The forwarded flags always come from the constant 1, whatever value the caller passed.
        int flags = c2.u2_2.d(1);
        AidResultRegenerateSheetKt.MaterialPicker($values, $selectedValue, this.$onSelect, this.$onDismiss, composer, flags);
        return et.i0_2.a;
    }
}
