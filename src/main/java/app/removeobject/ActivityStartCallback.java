/*
 * Puts three one-argument callbacks behind one type, chosen by classId, each acting on target. Id
 * 0 handles a failure reported to the remove-object view model. Id 1 forwards the value into a
 * ValueSink. Any other id starts the Intent it receives from the enhancer guide activity.
 */
package app.removeobject;

import android.content.Context;
import android.content.Intent;

import c2.ValueSink;

import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectViewModel;
import com.lansalix.ai.chat.ui.image.enhancement.ImageEnhancerGuideActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import app.ape.ApeRequestUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStartCallback implements Function1 {
    public final int classId;
    public final Object target;

    public ActivityStartCallback(Object this$0, int $r8$classId) {
        this.classId = $r8$classId;
        this.target = this$0;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.classId;
        Object wrapped = this.target;
        switch (branch) {
            case 0:
                RemoveObjectViewModel wrapped2 = (RemoveObjectViewModel) wrapped;
                Throwable error = (Throwable) obj;
                // Cleanup depends only on requestId: with no request id, temp files are cleared;
                // when one is present, the files are left in place.
                if (wrapped2.requestId == null) {
                    ContextScope scope = ApeRequestUtil.ioScope;
                    CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                    // Launched on ioScope with the IO dispatcher, so cleanup stays off the
                    // caller's thread and this call returns before it finishes.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RemoveObjectViewModel.ClearTempFiles(wrapped2, null));
                }
                return Unit.INSTANCE;
            case 1:
                ((ValueSink) wrapped).send(obj);
                return Unit.INSTANCE;
            default:
                ImageEnhancerGuideActivity activity = (ImageEnhancerGuideActivity) wrapped;
                Intent it = (Intent) obj;
                int i = ImageEnhancerGuideActivity.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(it, "it");
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, it);
                return Unit.INSTANCE;
        }
    }

    /**
     * Logs the call, then starts the activity; a null intent is skipped without error.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
