/*
 * Runs when a hairstyle is picked. It records the previously selected index once, reports a style
 * event, updates the selection state and counter, stores the style's title as listPath and asks
 * the activity to apply the style. The event is sent before the state changes, so its last value
 * is the old index.
 */
package app.hairstyle.ui;

import c2.u3_2;
import c2.v1_2;

import choice.Option;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

import app.chat.support.ChatTurnHelper;
import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;

public final class StyleSelectHandler implements tt.l_2 {
    public final HairStyleActivity activity;
    public final v1_2 stateHolder;

    public StyleSelectHandler(HairStyleActivity aPEHairStyleActivity, v1_2 mutableState) {
        this.activity = aPEHairStyleActivity;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        HairStyle it = (HairStyle) obj;
        int i = HairStyleActivity.INITIAL_INDEX;
        ut.n_2.e(it, "it");
        int hairstyleId = it.getHairstyleId();
        HairStyleActivity aPEHairStyleActivity = this.activity;
        u3_2 mutableCounter = aPEHairStyleActivity.selectedIndexState;
        int value = mutableCounter.s();
        // Remembers the index that was selected before the first change
        if (aPEHairStyleActivity.pendingIndex == null) {
            aPEHairStyleActivity.pendingIndex = Integer.valueOf(value);
        }
        ChatTurnHelper.INSTANCE.getClass();
        String resolveFunctionName = ChatTurnHelper.resolveFunctionName(aPEHairStyleActivity.moduleName);
        EventTracker.INSTANCE.getClass();
        EventTracker.reportEventWithMeta(new ThinkingInteractionContext("feature_task", aPEHairStyleActivity.userId, null, resolveFunctionName, resolveFunctionName, null, null, null, null, 996), "style", String.valueOf(hairstyleId), String.valueOf(value));
        // The generate task is given the activity's current user id before the style is applied.
        aPEHairStyleActivity.generateTask.userId = aPEHairStyleActivity.userId;
        v1_2 mutableState = this.stateHolder;
        mutableState.setValue(Option.withValue((Option) mutableState.getValue(), it));
        mutableCounter.g(it.getHairstyleId());
        aPEHairStyleActivity.listPath = it.getTitle();
        // The counter is read again here rather than reusing value, which was taken before the
        // update.
        aPEHairStyleActivity.applyHairStyle(mutableCounter.s(), false);
        return i0_2.a;
    }
}
