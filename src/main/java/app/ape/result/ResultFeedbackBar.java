/*
 * Draws the feedback buttons on the result screen only when the activity is not loading and the
 * shared FeedbackBarState reports visible. In that case it builds three callbacks bound to the
 * activity and passes them to FeedbackButtons in a fixed order. When either condition fails, only
 * an empty group is emitted.
 */
package app.ape.result;

import app.removeobject.RemoveObjectAction;
import app.removeobject.ShareAction;
import app.removeobject.SwitchClickAction;
import app.press.ResultComponentsKt;
import app.model.FeedbackBarState;


import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultFeedbackBar implements Function2 {
    public final ApeFunctionResultActivity activity;
    public final androidx.compose.runtime.State feedbackState;

    public ResultFeedbackBar(ApeFunctionResultActivity activity1, androidx.compose.runtime.MutableState feedbackState) {
        activity = activity1;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        int state = ApeFunctionResultActivity.STATE_NONE;
        // Flags 2 give (2 & 3) == 2, so s() gets false and the else branch calls H(). Flags 0 or 3
        // pass true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ApeFunctionResultActivity activity1 = activity;
            if (!(Boolean) activity1.isLoading.getValue() && ((FeedbackBarState) feedbackState.getValue()).visible) {
                // Each branch opens with its own O() key and both end at the shared I(), so the
                // calls stay paired whichever branch runs.
                composer.startReplaceGroup(-1141485142);
                boolean changed = composer.changed(activity1);
                Object value = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // This pattern repeats for all three callbacks: a new instance is created and
                // passed to t() only when C(activity) is true or A() returns the empty marker.
                if (changed || value == empty) {
                    value = new RemoveObjectAction(activity1, 3);
                    composer.updateRememberedValue(value);
                }
                Function0 onLike = (Function0) value;
                boolean changed2 = composer.changed(activity1);
                Object value2 = composer.rememberedValue();
                if (changed2 || value2 == empty) {
                    value2 = new ShareAction(activity1, 4);
                    composer.updateRememberedValue(value2);
                }
                Function0 onDislike = (Function0) value2;
                boolean changed3 = composer.changed(activity1);
                Object value3 = composer.rememberedValue();
                if (changed3 || value3 == empty) {
                    value3 = new SwitchClickAction(activity1, 4);
                    composer.updateRememberedValue(value3);
                }
                Function0 onReport = (Function0) value3;
                ResultComponentsKt.FeedbackButtons(onLike, onDislike, onReport, null, composer, 0);
            } else {
                composer.startReplaceGroup(-1162458192);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
