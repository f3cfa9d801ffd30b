/*
 * Back-arrow action for the filter title bar: calling c finishes the held activity and returns
 * `et.i0_2.a`.
 */
package ape.filter.ui;

import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import et.i0_2;

public final class FinishActivityAction implements tt.a_2 {
    public final ApeFilterActivity activity;

    public FinishActivityAction(ApeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object c() {
        int i = ApeFilterActivity.defaultIndex;
        this.activity.finish();
        return i0_2.a;
    }
}
