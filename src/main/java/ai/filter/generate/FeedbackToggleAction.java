/*
 * Toggles the negative vote for one compared result. Tapping while the state is false clears it to
 * null. From null or true, it opens a FeedbackDialog, submits a negative vote and sets the state
 * to false. In both cases the new value is saved in compareStates under key, and loadResultState
 * then runs.
 */
package ai.filter.generate;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackToggleAction implements Function0 {

    public final AIFilterImageOperationActivity activity;
    public final String key;
    public final MutableState state;

    public FeedbackToggleAction(AIFilterImageOperationActivity activity, String key, MutableState state) {
        this.activity = activity;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.IntentFactory;
        // A second tap on the negative vote clears it
        if (Intrinsics.areEqual(state.getValue(), Boolean.FALSE)) {
            state.setValue(null);
        } else {
            FeedbackDialog feedback = new FeedbackDialog();

            Bundle args = new Bundle();
            args.putString("key_other_infor", "");
            feedback.setArguments(args);

            // The dialog is shown and the vote submitted only when moving to false; clearing the
            // vote does neither.
            feedback.show(activity.getSupportFragmentManager(), "");
            activity.submitVote(false);
            // Once the state is false, the next tap takes the clearing branch above.
            state.setValue(Boolean.FALSE);
        }
        HashMap<String, Boolean> hashMap2 = activity.compareStates;
        // HashMap accepts null values, so a cleared vote leaves a null entry under key rather than
        // removing it.
        hashMap2.put(key, (Boolean) state.getValue());
        activity.loadResultState();
        return Unit.INSTANCE;
    }
}
