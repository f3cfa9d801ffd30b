/*
 * Holds every argument of SelectorComponents.ItemsFlowGrid: modifier, iconRes, three paddings,
 * items, selected value, onSelect, onDismiss, enabled and shape. It replays that call with the
 * composer it is given, and it keeps two flag words because the grid takes two.
 */
package app.jaltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeListContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int iconRes;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final List items;
    public final Object selected;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda shape;
    public final int changed;
    public final int changed2;

    public ComposeListContent(androidx.compose.ui.Modifier modifier, int iconRes, float paddingStart, float paddingTop, float paddingEnd, List items, Object selected, Function1 onSelect, Function1 onDismiss, boolean enabled, androidx.compose.runtime.internal.ComposableLambda shape, int changed, int changed2) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Only the first flag word gets bit 0 forced on, so changed 8 becomes 9. The invocation's
        // changed argument is just cast, and null throws NullPointerException.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed2 goes to u2_2.d exactly as it was captured.
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // selected is typed Object, so whatever element type items holds is passed through without
        // conversion.
        SelectorComponents.ItemsFlowGrid(this.modifier, this.iconRes, this.paddingStart, this.paddingTop, this.paddingEnd, this.items, this.selected, this.onSelect, this.onDismiss, this.enabled, (kotlin.jvm.functions.Function4) this.shape, (androidx.compose.runtime.Composer) composerArg, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
