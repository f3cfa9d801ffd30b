/*
 * Toggles the positive vote for one compared result, in the same way as FeedbackToggleAction but
 * without a dialog. Tapping while the state is true clears it to null. From null or false, it
 * submits a positive vote and sets the state to true. The resulting value, including null, is
 * saved in compareStates under key, and loadResultState then runs.
 */
package ai.filter.generate;

import androidx.compose.runtime.MutableState;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EnableToggleAction

implements Function0 {
    public final AIFilterImageOperationActivity activity;

    public final String key;
    public final MutableState state;

    public EnableToggleAction(AIFilterImageOperationActivity activity, String key, MutableState state) {
        this.activity = activity;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.IntentFactory;
        // A second tap on the positive vote clears it
        if (Intrinsics.areEqual(state.getValue(), Boolean.TRUE)) {
            state.setValue(null);
        } else {
            activity.submitVote(true);
            // The vote is submitted before the state changes, and clearing the vote never submits
            // anything.
            state.setValue(Boolean.TRUE);
        }
        HashMap<String, Boolean> hashMap2 = activity.compareStates;
        // A cleared vote stores null under key rather than removing the entry.
        hashMap2.put(key, (Boolean) state.getValue());
        activity.loadResultState();
        return Unit.INSTANCE;
    }
}
