/*
 * Composable item slot for HueEntity choices, built like the StyleEntity slot but without a
 * subtitle or shape. It resolves the localized name and checks whether the id string is in
 * this.modifier. It then remembers a ChoiceClickCallback and passes them all to
 * SelectorComponents.OptionItemRow.
 */
package app.jaltaren;

import androidx.compose.foundation.layout.FillElement;

import c2.Composer;
import content.catalog.EntityNamesKt;
import content.catalog.HueEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceItemContent implements Function5 {
    public final String title;
    public final m2.v_2 modifier;
    public final String key;
    public final boolean selected;
    public final Function1 onClick;

    public ChoiceItemContent(String title, m2.v_2 modifier, String key, boolean selected, Function1 onClick) {
        this.title = title;
        this.modifier = modifier;
        this.key = key;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object itemArg, Boolean selectedArg, Object onClickArg, Composer composer, Integer changedArg) {
        int i;
        HueEntity hueEntity = (HueEntity) itemArg;
        boolean booleanValue = selectedArg;
        Function0 onClickAction = (Function0) onClickArg;
        int intValue = changedArg;
        Intrinsics.checkNotNullParameter(hueEntity, "item");
        Intrinsics.checkNotNullParameter(onClickAction, "onClick");
        // Same layout as before: masks 6, 48 and 384 for item, selected and onClick. For example,
        // changedArg 0 with composer.N false, c true and C false gives 2 | 32 | 128 = 162.
        if ((intValue & 6) == 0) {
            i = (composer.N(hueEntity) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            i |= composer.c(booleanValue) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            i |= composer.C(onClickAction) ? 256 : 128;
        }
        // The content is emitted only when composer.s returns true; otherwise composer.H runs
        // instead.
        if (composer.s(i & 1, (i & 1171) != 1170)) {
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            String localizedName = EntityNamesKt.localizedName(hueEntity, this.title);
            String key = String.valueOf(hueEntity.id);
            m2.v_2 clickedIds = this.modifier;
            boolean contains = !clickedIds.contains(key);
            // Non-short-circuit ORs so every composer check runs in order
            boolean changed = ((i & 896) == 256) | composer.N(this.key) | composer.N(clickedIds) | ((i & 14) == 4) | composer.c(this.selected) | composer.N(this.onClick);
            Object remembered = composer.A();
            // A new callback is created and stored through composer.t when a check flags a change
            // or composer.A() returned Composer.Companion.a.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new ChoiceClickCallback(onClickAction, this.key, clickedIds, hueEntity, this.selected, this.onClick);
                composer.t(remembered);
            }
            // The item's field shifts up 3 bits into the second slot and the selected field shifts
            // up 9 bits into the fifth (mask 57344). For i = 162 this gives 6 | 16 | 16384 =
            // 16406.
            SelectorComponents.OptionItemRow(fillElement, hueEntity, localizedName, contains, booleanValue, (Function0) remembered, composer, 6 | ((i << 3) & 112) | ((i << 9) & 57344));
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
