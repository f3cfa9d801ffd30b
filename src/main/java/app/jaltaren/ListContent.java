/*
 * Captures the arguments of SelectorComponents.LanguageSelector (modifier, two texts, items,
 * chosen HueEntity, enabled flag and onClick) and calls it again with the composer it receives.
 */
package app.jaltaren;

import content.catalog.HueEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final List items;
    public final HueEntity item;
    public final boolean enabled;
    public final Function1 onClick;

    public ListContent(androidx.compose.ui.Modifier modifier, String title, String subtitle, List items, HueEntity hueEntity, boolean enabled, Function1 onClick, int i) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.item = hueEntity;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // changedArg is only cast, so a non-Integer throws ClassCastException. The flags come from
        // u2_2.d on a fixed constant, and the constructor's trailing int is not kept.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572919);
        SelectorComponents.LanguageSelector(this.modifier, this.title, this.subtitle, this.items, this.item, this.enabled, this.onClick, (androidx.compose.runtime.Composer) composerArg, updatedFlags);
        return Unit.INSTANCE;
    }
}
