/*
 * Callback that replaces the value held in the activity's genderOptionsState with a copy made by
 * Option.withValue carrying the given style name. The state object itself stays the same and only
 * its value is swapped.
 */
package app.hairstyle.ui;

import c2.w3_2;

import choice.Option;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

public final class StyleSelectAction implements tt.a_2 {
    public final HairStyleActivity activity;
    public final String styleName;

    public StyleSelectAction(HairStyleActivity aPEHairStyleActivity, String str) {
        this.activity = aPEHairStyleActivity;
        this.styleName = str;
    }

    @Override
    public final Object c() {
        int i = HairStyleActivity.INITIAL_INDEX;
        w3_2 mutableState = this.activity.genderOptionsState;
        mutableState.setValue(Option.withValue((Option) mutableState.getValue(), this.styleName));
        return i0_2.a;
    }
}
