/*
 * Forwards the captured modifier, lazy state, selection and callback to CropBarFunctions.cropBar.
 * Each call uses flags from RecomposeScopeImplKt.updateChangedFlags(513) rather than changedArg, so the same values are passed
 * on every invocation.
 */
package cropper;

import choice.Option;

public final class CropBarContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.lazy.LazyListState lazyState;
    public final Option selected;
    public final kotlin.jvm.functions.Function1 onSelect;

    public CropBarContent(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState lazyState, Option option, kotlin.jvm.functions.Function1 onSelect, int i) {
        this.modifier = modifier;
        this.lazyState = lazyState;
        this.selected = option;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
        CropBarFunctions.cropBar(this.modifier, this.lazyState, this.selected, this.onSelect, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
