/*
 * Wraps a HairStyleCropActivity as a two-argument tt.p_2 callback whose n hands the composer to
 * activity.renderContent with the flags value u2_2.d(1); the activity is its only state.
 */
package app.hairstyle.ui;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleCropActivity;

import et.i0_2;

public final class HairStyleCropContent implements tt.p_2 {
    public final HairStyleCropActivity activity;

    public HairStyleCropContent(HairStyleCropActivity hairStyleCropActivity, int changedFlags) {
        this.activity = hairStyleCropActivity;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int defaultValue = HairStyleCropActivity.DEFAULT_VALUE;
        int updatedFlags = u2_2.d(1);
        activity.renderContent(updatedFlags, composer);
        return i0_2.a;
    }
}
