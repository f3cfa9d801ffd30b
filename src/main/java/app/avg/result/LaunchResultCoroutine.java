/*
 * Function0 that, on every call, builds a new AvgVideoResultActivity.MoreStyleSheetJob around the
 * stored state and hands it, together with the stored scope, to fu.h_2.b. It then returns Unit, so
 * a fresh job object is created for each invocation.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import et.Unit;

import fu.CoroutineScope;

import tt.Function0;

public final class LaunchResultCoroutine implements Function0 {
    public final CoroutineScope scope;
    public final z1.d4_2 state;

    public LaunchResultCoroutine(CoroutineScope coroutineScope, z1.d4_2 sheetState) {
        this.scope = coroutineScope;
        this.state = sheetState;
    }

    @Override
    public final Object invoke() {
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        AvgVideoResultActivity.MoreStyleSheetJob moreStyleSheetJob = new AvgVideoResultActivity.MoreStyleSheetJob(this.state,
                null);
        fu.h_2.b(this.scope, null, moreStyleSheetJob, 3);
        return Unit.INSTANCE;
    }
}
