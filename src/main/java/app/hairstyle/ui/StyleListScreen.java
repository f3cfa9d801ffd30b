/*
 * Composable wrapper that calls the activity's StyleOptionList again with everything captured at
 * construction: the modifier, the lazy list state, the loading and empty flags, the picker option
 * and the select and retry callbacks. Unlike the other wrappers, it keeps the caller's changed
 * flags and passes them on instead of a fixed number.
 */
package app.hairstyle.ui;

import c2.u2_2;

import choice.Option;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

import k1.g0_2;

public final class StyleListScreen implements tt.p_2 {
    public final HairStyleActivity activity;
    public final androidx.compose.ui.d_2 modifier;
    public final g0_2 lazyState;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final Option pickerState;
    public final tt.l_2 onSelect;
    public final tt.l_2 onRetry;
    public final int changedFlags;

    public StyleListScreen(HairStyleActivity aPEHairStyleActivity, androidx.compose.ui.d_2 modifier, g0_2 lazyListState, boolean z, boolean z2, Option option, tt.l_2 function1, tt.l_2 function12, int i) {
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
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        int i = HairStyleActivity.INITIAL_INDEX;
        // Bit 0 is forced on, so for example stored flags of 6 become 7 before u2_2.d sees them.
        this.activity.StyleOptionList(this.modifier, this.lazyState, this.isLoading, this.isEmpty, this.pickerState, this.onSelect, this.onRetry, composer, u2_2.d(this.changedFlags | 1));
        return i0_2.a;
    }
}
