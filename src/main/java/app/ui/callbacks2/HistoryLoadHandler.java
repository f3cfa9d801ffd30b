/*
 * Takes the value passed to invoke(), casts it to kotlin.Pair, and hands it with the history activity to a
 * new HistoryAnswerContinuation, given to kotlinx.coroutines.BuildersKt.launch with the activity's lifecycle scope and
 * kotlinx.coroutines.Dispatchers.getMain().
 */
package app.ui.callbacks2;

import androidx.lifecycle.LifecycleOwnerKt;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;

public final class HistoryLoadHandler implements kotlin.jvm.functions.Function1 {
    public final HistoryActivity activity;

    public HistoryLoadHandler(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object baseInfo) {
        // Any argument that is not a kotlin.Pair fails here with ClassCastException.
        kotlin.Pair response = (kotlin.Pair) baseInfo;
        kotlinx.coroutines.BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(activity),
                kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new HistoryAnswerContinuation(response, activity, null)
        );
        return kotlin.Unit.INSTANCE;
    }
}
