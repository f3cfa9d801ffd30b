/*
 * Handles a tap on a filter option by forwarding the chosen filter's id to the callback held in
 * the activity's resultBitmap state and then calling requestRender on the activity's bridge. Nothing happens
 * when that state or its callback is null.
 */
package ape.filter.ui;

import c2.w3_2;

import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import kotlin.Unit;

import state.SupportState;

public final class FilterSelectHandler implements kotlin.jvm.functions.Function1 {
    public final ApeFilterActivity activity;

    public FilterSelectHandler(ApeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterSelection uiFilter = (FilterSelection) obj;
        int i = ApeFilterActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiFilter, "it");
        ApeFilterActivity apeFilterActivity = this.activity;
        w3_2 resultState = apeFilterActivity.resultBitmap;
        SupportState value = (SupportState) resultState.getValue();
        // Both the state value and its callback must be non-null; otherwise neither onSelect nor
        // `bridge.requestRender()` runs.
        if (value != null && value.callback != null) {
            // The state is read again rather than reusing value, so onSelect reaches whatever
            // callback the state holds at this moment.
            SupportState value2 = (SupportState) resultState.getValue();
            if (value2 != null) {
                int i2 = uiFilter.id;
                SupportState.Callback callback = value2.callback;
                if (callback != null) {
                    callback.onSelect(i2);
                }
            }
            // bridge may be null, for example before the preview view exists; the call is then
            // skipped.
            jp.co.cyberagent.android.gpuimage.GPUImageView filterGlView = apeFilterActivity.bridge;
            if (filterGlView != null) {
                filterGlView.requestRender();
            }
        }
        return Unit.INSTANCE;
    }
}
