/*
 * Redraws a category picker sheet by calling TellaViaComposablesKt.CategoryFilterSheet with the
 * captured items, selected items, selection callback, click handler and modifier. The Composer
 * comes from the first argument.
 */
package app.tellavia;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ExampleSectionContent implements Function2 {
    public final List $items;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final Function1 $onSelect;
    public final List $selectedItems;

    public ExampleSectionContent(List list, List list2, Function1 function1, Function0 function0, androidx.compose.ui.Modifier modifier, int changed) {
        this.$items = list;
        this.$selectedItems = list2;
        this.$onSelect = function1;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are the fixed value 3457 passed through u2_2.d rather than anything
        // captured. The second invoke argument is only unboxed as a null check.
        TellaViaComposablesKt.CategoryFilterSheet(this.$items, this.$selectedItems, this.$onSelect, this.$onClick, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
