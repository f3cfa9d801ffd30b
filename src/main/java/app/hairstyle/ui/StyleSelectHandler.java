/*
 * Runs when a hairstyle is picked. It records the previously selected index once, reports a style
 * event, updates the selection state and counter, stores the style's title as listPath and asks
 * the activity to apply the style. The event is sent before the state changes, so its last value
 * is the old index.
 */
package app.hairstyle.ui;


import choice.Option;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;

import app.chat.support.ChatTurnHelper;
import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;

public final class StyleSelectHandler implements kotlin.jvm.functions.Function1 {
    public final HairStyleActivity activity;
    public final androidx.compose.runtime.MutableState stateHolder;

    public StyleSelectHandler(HairStyleActivity aPEHairStyleActivity, androidx.compose.runtime.MutableState mutableState) {
        this.activity = aPEHairStyleActivity;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        HairStyle it = (HairStyle) obj;
        int i = HairStyleActivity.INITIAL_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        int hairstyleId = it.getHairstyleId();
        HairStyleActivity aPEHairStyleActivity = this.activity;
        androidx.compose.runtime.MutableIntState mutableCounter = aPEHairStyleActivity.selectedIndexState;
        int value = mutableCounter.getIntValue();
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
        androidx.compose.runtime.MutableState mutableState = this.stateHolder;
        mutableState.setValue(Option.withValue((Option) mutableState.getValue(), it));
        mutableCounter.setIntValue(it.getHairstyleId());
        aPEHairStyleActivity.listPath = it.getTitle();
        // The counter is read again here rather than reusing value, which was taken before the
        // update.
        aPEHairStyleActivity.applyHairStyle(mutableCounter.getIntValue(), false);
        return Unit.INSTANCE;
    }
}
