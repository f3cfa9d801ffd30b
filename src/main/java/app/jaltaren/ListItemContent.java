/*
 * Function2 wrapper that calls SelectorComponents.SelectableLanguageGrid again with the modifier,
 * texts, items, chosen StyleEntity, enabled flag, weight, shape and onClick it captured, using the
 * composer it is invoked with.
 */
package app.jaltaren;

import c2.Composer;
import c2.u2_2;
import content.catalog.StyleEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListItemContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String label;
    public final List items;
    public final StyleEntity item;
    public final boolean enabled;
    public final float weight;
    public final l3.h_2 shape;
    public final Function1 onClick;

    public ListItemContent(androidx.compose.ui.Modifier modifier, String title, String subtitle, String label, List items, StyleEntity styleEntity, boolean enabled, float weight, l3.h_2 shape, Function1 onClick, int i) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.items = items;
        this.item = styleEntity;
        this.enabled = enabled;
        this.weight = weight;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed argument is only cast to Integer: a non-Integer throws ClassCastException
        // and null throws NullPointerException. The flags instead come from u2_2.d applied to a
        // fixed constant; the constructor's trailing int is not stored.
        int updatedFlags = u2_2.d(918552631);
        SelectorComponents.SelectableLanguageGrid(this.modifier, this.title, this.subtitle, this.label, this.items, this.item, this.enabled, this.weight, this.shape, this.onClick, (Composer) composerArg, updatedFlags);
        return Unit.INSTANCE;
    }
}
