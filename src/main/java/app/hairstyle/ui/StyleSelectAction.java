/*
 * Callback that replaces the value held in the activity's genderOptionsState with a copy made by
 * Option.withValue carrying the given style name. The state object itself stays the same and only
 * its value is swapped.
 */
package app.hairstyle.ui;


import choice.Option;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;

public final class StyleSelectAction implements kotlin.jvm.functions.Function0 {
    public final HairStyleActivity activity;
    public final String styleName;

    public StyleSelectAction(HairStyleActivity aPEHairStyleActivity, String str) {
        this.activity = aPEHairStyleActivity;
        this.styleName = str;
    }

    @Override
    public final Object invoke() {
        int i = HairStyleActivity.INITIAL_INDEX;
        androidx.compose.runtime.MutableState mutableState = this.activity.genderOptionsState;
        mutableState.setValue(Option.withValue((Option) mutableState.getValue(), this.styleName));
        return Unit.INSTANCE;
    }
}
