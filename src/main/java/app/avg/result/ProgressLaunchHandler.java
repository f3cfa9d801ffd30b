/*
 * Function1 that takes a selected index and stores it through g on scrollState. It then hands a
 * new AvgVideoResultActivity.StyleSheetLambda, built from listState and that index, to kotlinx.coroutines.BuildersKt.launch
 * together with the stored scope.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class ProgressLaunchHandler implements Function1 {
    public final k1.g0_2 listState;
    public final CoroutineScope scope;
    public final c2.t1_2 scrollState;

    public ProgressLaunchHandler(CoroutineScope coroutineScope, c2.t1_2 intState,
            k1.g0_2 listState) {
        this.scope = coroutineScope;
        this.scrollState = intState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = (Integer) arg;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        // The int state is updated before the job is handed off, so it already holds the new index
        // when kotlinx.coroutines.BuildersKt.launch is called.
        this.scrollState.g(index);
        AvgVideoResultActivity.StyleSheetLambda styleSheetLambda = new AvgVideoResultActivity.StyleSheetLambda(this.listState,
                index, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, styleSheetLambda);
        return Unit.INSTANCE;
    }
}
