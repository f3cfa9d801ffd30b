/*
 * Function0 that, on every call, builds a new AvgVideoResultActivity.MoreStyleSheetJob around the
 * stored state and hands it, together with the stored scope, to kotlinx.coroutines.BuildersKt.launch. It then returns Unit, so
 * a fresh job object is created for each invocation.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class LaunchResultCoroutine implements Function0 {
    public final CoroutineScope scope;
    public final z1.d4_2 state;

    public LaunchResultCoroutine(CoroutineScope coroutineScope, z1.d4_2 sheetState) {
        this.scope = coroutineScope;
        this.state = sheetState;
    }

    @Override
    public final Object invoke() {
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
        AvgVideoResultActivity.MoreStyleSheetJob moreStyleSheetJob = new AvgVideoResultActivity.MoreStyleSheetJob(this.state,
                null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, moreStyleSheetJob);
        return Unit.INSTANCE;
    }
}
