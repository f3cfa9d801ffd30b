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

import c2.i4_2;
import c2.v1_2;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultFeedbackBar implements Function2 {
    public final ApeFunctionResultActivity activity;
    public final i4_2 feedbackState;

    public ResultFeedbackBar(ApeFunctionResultActivity activity1, v1_2 feedbackState) {
        activity = activity1;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int intValue = (Integer) o1;
        int state = ApeFunctionResultActivity.STATE_NONE;
        // Flags 2 give (2 & 3) == 2, so s() gets false and the else branch calls H(). Flags 0 or 3
        // pass true.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            ApeFunctionResultActivity activity1 = activity;
            if (!(Boolean) activity1.isLoading.getValue() && ((FeedbackBarState) feedbackState.getValue()).visible) {
                // Each branch opens with its own O() key and both end at the shared I(), so the
                // calls stay paired whichever branch runs.
                composer.O(-1141485142);
                boolean changed = composer.C(activity1);
                Object value = composer.A();
                c2.j_2.a_2.a empty = c2.j_2.a_2.a;
                // This pattern repeats for all three callbacks: a new instance is created and
                // passed to t() only when C(activity) is true or A() returns the empty marker.
                if (changed || value == empty) {
                    value = new RemoveObjectAction(activity1, 3);
                    composer.t(value);
                }
                Function0 onLike = (Function0) value;
                boolean changed2 = composer.C(activity1);
                Object value2 = composer.A();
                if (changed2 || value2 == empty) {
                    value2 = new ShareAction(activity1, 4);
                    composer.t(value2);
                }
                Function0 onDislike = (Function0) value2;
                boolean changed3 = composer.C(activity1);
                Object value3 = composer.A();
                if (changed3 || value3 == empty) {
                    value3 = new SwitchClickAction(activity1, 4);
                    composer.t(value3);
                }
                Function0 onReport = (Function0) value3;
                ResultComponentsKt.FeedbackButtons(onLike, onDislike, onReport, null, composer, 0);
            } else {
                composer.O(-1162458192);
            }
            composer.I();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
