/*
 * Calls SelectorComponents.OptionItemRow again with the modifier, HueEntity, title, selected and
 * enabled flags and onClick it captured, using the composer it is handed.
 */
package app.jaltaren;

import c2.Composer;
import c2.u2_2;
import content.catalog.HueEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final HueEntity item;
    public final String title;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ItemContentWrapper(androidx.compose.ui.Modifier modifier, HueEntity hueEntity, String title, boolean selected, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.item = hueEntity;
        this.title = title;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The captured changed value has bit 0 forced on by OR-ing 1 before it goes to u2_2.d, so
        // 6 becomes 7. The invocation's own changed argument is only cast.
        int updatedFlags = u2_2.d(this.changed | 1);
        SelectorComponents.OptionItemRow(this.modifier, this.item, this.title, this.selected, this.enabled, this.onClick, (Composer) composerArg, updatedFlags);
        return Unit.INSTANCE;
    }
}
