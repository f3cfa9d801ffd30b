/*
 * Takes the value passed to b(), casts it to et.p_2, and hands it with the history activity to a
 * new HistoryAnswerContinuation, given to fu.h_2.b with the activity's lifecycle scope and
 * ku.q_2.a.
 */
package app.ui.callbacks2;

import androidx.lifecycle.LifecycleOwnerKt;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;

public final class HistoryLoadHandler implements tt.l_2 {
    public final HistoryActivity activity;

    public HistoryLoadHandler(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object b(Object baseInfo) {
        // Any argument that is not an et.p_2 fails here with ClassCastException.
        et.p_2 response = (et.p_2) baseInfo;
        fu.h_2.b(
                LifecycleOwnerKt.getLifecycleScope(activity),
                ku.q_2.a,
                new HistoryAnswerContinuation(response, activity, null),
                2
        );
        return et.i0_2.a;
    }
}
