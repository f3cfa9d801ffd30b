/*
 * Captures the arguments of SelectorComponents.ItemsGridWithStyle (modifier, GridInfo section,
 * items, selected value, onSelect, onDismiss and shape) and calls it again with the composer
 * supplied when it is invoked.
 */
package app.jaltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListSectionContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final GridInfo section;
    public final List items;
    public final Object selected;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final int changed;

    public ListSectionContent(androidx.compose.ui.Modifier modifier, GridInfo gridInfo, List items, Object selected, Function1 onSelect, Function1 onDismiss, androidx.compose.runtime.internal.ComposableLambda shape, int changed) {
        this.modifier = modifier;
        this.section = gridInfo;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Only the type of changedArg is checked, and its value never reaches the call. The flags
        // are the captured changed with bit 0 set, so 0 becomes 1, passed through u2_2.d.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectorComponents.ItemsGridWithStyle(this.modifier, this.section, this.items, this.selected, this.onSelect, this.onDismiss, (kotlin.jvm.functions.Function4) this.shape, (androidx.compose.runtime.Composer) composerArg, updatedFlags);
        return Unit.INSTANCE;
    }
}
