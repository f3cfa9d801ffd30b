/*
 * Four-argument item renderer for HueEntity rows. It computes a dirty value from the caller's
 * changed bits and from composer queries, and resolves the item's localized name from the provided
 * language. It then remembers a ChainedAction joining the row's onClick with $onItemClick and the
 * item, and draws one full-width OptionItemRow with it.
 */
package app.ui.callbacks;


import app.jaltaren.OptionItemRowKt;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import content.catalog.EntityNamesKt;
import content.catalog.HueEntity;

public final class ItemCardContent implements kotlin.jvm.functions.Function5<Object, Boolean, Object, androidx.compose.runtime.Composer, Integer, Object> {
    public final kotlin.jvm.functions.Function1 $onItemClick;

    public ItemCardContent(kotlin.jvm.functions.Function1 onItemClick) {
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object itemArg, Boolean selectedArg, Object onClickArg, androidx.compose.runtime.Composer composer, Integer changedArg) {
        HueEntity item = (HueEntity) itemArg;
        boolean selected = selectedArg;
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) onClickArg;
        int changed = changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        int dirty;
        // Each group of changed bits is tested on its own, and the composer is asked only when a
        // group is zero: it adds 4 or 2 for the item, 32 or 16 for selected, and 256 or 128 for
        // onClick.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onClick) ? 256 : 128;
        }
        boolean fallback = false;
        // composer.shouldExecute gets the lowest dirty bit and whether dirty masked with 0x493 differs from
        // 1170; when it returns false, composer.skipToGroupEnd() runs and nothing is drawn.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            String name = EntityNamesKt.localizedName(item,
                    ((ComposeProvider) composer.consume(ComposeProviderHost.LocalProvider)).appLan);
            boolean onClickChanged = (dirty & 0x380) == 256;
            kotlin.jvm.functions.Function1 onItemClick = $onItemClick;
            // The non-short-circuit | makes composer.changedInstance(onItemClick) run even when the onClick test
            // is already true.
            boolean invalid = onClickChanged | composer.changedInstance(onItemClick) | ((dirty & 0xe) == 4 ? true : fallback);
            Object remembered = composer.rememberedValue();
            // A stored value is reused only when nothing is invalid and the slot holds something
            // other than Composer.Companion.getEmpty(); otherwise a new ChainedAction is built and stored with
            // composer.updateRememberedValue.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ChainedAction(onClick, onItemClick, item);
                composer.updateRememberedValue(remembered);
            }
            // Parts of dirty are shifted into the row's flag value; the fourth argument is always
            // false.
            OptionItemRowKt.OptionItemRow(fill, item, name, false, selected, (kotlin.jvm.functions.Function0) remembered, composer,
                    dirty << 3 & 0x70 | 0xc06 | dirty << 9 & 0xe000);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
