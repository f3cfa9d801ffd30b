/*
 * Composable item slot for a list of StyleEntity options. Given an item, its selected state and a
 * click action, it resolves the localized name and checks whether the id string is in
 * this.modifier. It then passes these to SelectorComponents.DescribedOptionRow with a remembered
 * ItemClickCallback. That callback runs the row's action, records the id through saveClickedItem
 * and calls onSelect when the captured selected flag is false.
 */
package app.jaltaren;


import content.catalog.EntityNamesKt;
import content.catalog.StyleEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItemContent implements Function5<Object, Boolean, Object, androidx.compose.runtime.Composer, Integer, Object> {
    public final String title;
    public final String subtitle;
    public final androidx.compose.runtime.snapshots.SnapshotStateList modifier;
    public final androidx.compose.ui.layout.ContentScale shape;
    public final String key;
    public final boolean selected;
    public final Function1 onSelect;

    public SelectableItemContent(String title, String subtitle, androidx.compose.runtime.snapshots.SnapshotStateList modifier, androidx.compose.ui.layout.ContentScale shape, String key, boolean selected, Function1 onSelect) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.shape = shape;
        this.key = key;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object itemArg, Boolean selectedArg, Object onClickArg, androidx.compose.runtime.Composer composer, Integer changedArg) {
        int i;
        StyleEntity styleEntity = (StyleEntity) itemArg;
        boolean booleanValue = selectedArg;
        Function0 onClick = (Function0) onClickArg;
        int intValue = changedArg;
        Intrinsics.checkNotNullParameter(styleEntity, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // changedArg holds a 3-bit field per argument: mask 6 for item, 48 for selected and 384
        // for onClick. An empty field is filled with 4, 32 or 256 when composer.N, c or C returns
        // true, and with 2, 16 or 128 otherwise. For example, changedArg 0 with N true, c false
        // and C true gives 276.
        if ((intValue & 6) == 0) {
            i = (composer.changedInstance(styleEntity) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            i |= composer.changed(booleanValue) ? 32 : 16;
        }
        if ((intValue & 384) == 0) {
            i |= composer.changed(onClick) ? 256 : 128;
        }
        // Mask 1171 covers bit 0, bit 1024 and the 2/16/128 bits, so the second argument is false
        // only when those bits read exactly 1170.
        if (composer.shouldExecute((i & 1171) != 1170, i & 1)) {
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            String localizedName = EntityNamesKt.localizedName(styleEntity, this.title);
            String key = String.valueOf(styleEntity.id);
            androidx.compose.runtime.snapshots.SnapshotStateList clickedIds = this.modifier;
            // This is true when the item's id string is not yet in this.modifier.
            boolean contains = !clickedIds.contains(key);
            // Non-short-circuit ORs so every composer check runs in order
            boolean changed = ((i & 896) == 256) | composer.changedInstance(this.key) | composer.changedInstance(clickedIds) | ((i & 14) == 4) | composer.changed(this.selected) | composer.changedInstance(this.onSelect);
            Object remembered = composer.rememberedValue();
            // A new callback is built and given to composer.updateRememberedValue when any check flags a change or
            // composer.rememberedValue() returned Composer.Companion.getEmpty(); otherwise the value from composer.rememberedValue() is
            // reused.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ItemClickCallback(onClick, this.key, clickedIds, styleEntity, this.selected, this.onSelect);
                composer.updateRememberedValue(remembered);
            }
            // The item's field shifts up 3 bits into the second slot and the selected field shifts
            // up 12 bits into the sixth, with 6 filling the first slot. For i = 276 this gives 32
            // | 6 | 65536 = 65574.
            SelectorComponents.DescribedOptionRow(fillElement, styleEntity, localizedName, this.subtitle, contains, booleanValue, this.shape, (Function0) remembered, composer, (i << 3) & 112 | 6 | ((i << 12) & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
