/*
 * Re-invokes TellaViaComposablesKt.ImageItem with the item, index, modifier, click handler and
 * default mask captured at construction. It is a two-argument callback that takes the Composer as
 * its first argument.
 */
package app.tellavia;

import c2.Composer;
import c2.u2_2;

import content.catalog.MediaResource;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExampleItemWrapper implements Function2 {
    public final MediaResource $item;
    public final int $index;
    public final androidx.compose.ui.d_2 $modifier;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final int $$default;

    public ExampleItemWrapper(MediaResource mediaResource, int index, androidx.compose.ui.d_2 modifier, Function0 function0, int changed, int defaults) {
        this.$item = mediaResource;
        this.$index = index;
        this.$modifier = modifier;
        this.$onClick = function0;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only unboxed as a null check. The flags passed on come from the
        // captured $$changed with its lowest bit forced on, not from that argument.
        int changedFlags = u2_2.d(this.$$changed | 1);
        TellaViaComposablesKt.ImageItem(this.$item, this.$index, this.$modifier, this.$onClick, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
