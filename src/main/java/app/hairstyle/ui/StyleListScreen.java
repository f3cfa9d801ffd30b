/*
 * Composable wrapper that calls the activity's StyleOptionList again with everything captured at
 * construction: the modifier, the lazy list state, the loading and empty flags, the picker option
 * and the select and retry callbacks. Unlike the other wrappers, it keeps the caller's changed
 * flags and passes them on instead of a fixed number.
 */
package app.hairstyle.ui;


import choice.OptionGroup;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;

public final class StyleListScreen implements kotlin.jvm.functions.Function2 {
    public final HairStyleActivity activity;
    public final androidx.compose.ui.Modifier modifier;
    public final LazyListState lazyState;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final OptionGroup pickerState;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final int changedFlags;

    public StyleListScreen(HairStyleActivity aPEHairStyleActivity, androidx.compose.ui.Modifier modifier, LazyListState lazyListState, boolean z, boolean z2, OptionGroup option, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.activity = aPEHairStyleActivity;
        this.modifier = modifier;
        this.lazyState = lazyListState;
        this.isLoading = z;
        this.isEmpty = z2;
        this.pickerState = option;
        this.onSelect = function1;
        this.onRetry = function12;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = HairStyleActivity.INITIAL_INDEX;
        // Bit 0 is forced on, so for example stored flags of 6 become 7 before u2_2.d sees them.
        this.activity.StyleOptionList(this.modifier, this.lazyState, this.isLoading, this.isEmpty, this.pickerState, this.onSelect, this.onRetry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
