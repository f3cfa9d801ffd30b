/*
 * Starts a coroutine in the given scope that works with the sheet state, and attaches a follow-up
 * handler that holds the same sheet state and activity. The action returns immediately; nothing
 * here waits for the coroutine.
 */
package aid.generate;

import app.removeobject.LazyListOrErrorLambda;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity.DismissSheetCoroutine;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import z1.d4_2;

public final class LaunchSessionAction implements Function0 {
    public final CoroutineScope scope;
    public final d4_2 sessionState;
    public final StyleTransferActivity activity;

    public LaunchSessionAction(CoroutineScope scope, d4_2 sessionState, StyleTransferActivity activity) {
        this.scope = scope;
        this.sessionState = sessionState;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = StyleTransferActivity.INITIAL_STEP;

        CoroutineScope scope = this.scope;
        d4_2 sheetState = this.sessionState;
        StyleTransferActivity activity = this.activity;

        // The coroutine is built with the sheet state and null for its second argument.
        DismissSheetCoroutine dismissCoroutine = new DismissSheetCoroutine(sheetState, null);

        // The Job returned by BuildersKt.launch receives, through invokeOnCompletion, a LazyListOrErrorLambda that
        // holds the same sheet state and activity. The default context and start are passed to
        // BuildersKt.launch.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, dismissCoroutine).invokeOnCompletion(new LazyListOrErrorLambda(1, sheetState, activity));

        return Unit.INSTANCE;
    }
}
