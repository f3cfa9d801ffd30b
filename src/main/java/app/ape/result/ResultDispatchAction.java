/*
 * One Function2 type that serves two callers, with the constructor used deciding the kind. Kind 0
 * holds a result activity and a handler, and draws that activity's action list with the handler.
 * Kind 1 holds a plant-result activity and a context, and takes a loaded bitmap plus error pair,
 * starting PlantBitmapTask on the activity's lifecycle scope when the bitmap is present.
 */
package app.ape.result;

import android.graphics.Bitmap;
import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.plant.PlantBitmapTask;


import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultDispatchAction implements Function2 {
    public final BaseAnalyticsActivity activity;
    public final Object payload;
    // 0: recomposes the action list, 1: handles a loaded plant bitmap
    public final int kind;

    /**
     * This constructor always sets kind 0; the int argument is not stored.
     */
    public ResultDispatchAction(ApeFunctionResultActivity activity, Function1 payload, int i) {
        kind = 0;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                ApeFunctionResultActivity activity1 = (ApeFunctionResultActivity) activity;
                Function1 handler = (Function1) payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Integer) o1).getClass();
                int state = ApeFunctionResultActivity.STATE_NONE;
                // The incoming integer is ignored; renderActionList always receives the flags from
                // u2_2.d(7).
                activity1.renderActionList(handler, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                PlantIdentifyResultActivity activity1 = (PlantIdentifyResultActivity) activity;
                Context context = (Context) payload;
                Bitmap bitmap = (Bitmap) o;
                Throwable error = (Throwable) o1;
                int id = PlantIdentifyResultActivity.DEFAULT_ID;
                // A null bitmap ends the call with no further work, whatever the second argument
                // holds.
                if (bitmap == null) {
                    return Unit.INSTANCE;
                }
                // The task gets the stored context, the activity and the bitmap. It is passed to
                // kotlinx.coroutines.BuildersKt.b together with the activity's lifecycle scope and the value 3.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlantBitmapTask(context, activity1, bitmap, null));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 is set only here, so the plant branch runs only for instances built with a
     * PlantIdentifyResultActivity.
     */
    public ResultDispatchAction(PlantIdentifyResultActivity activity, Context payload) {
        kind = 1;
        this.activity = activity;
        this.payload = payload;
    }
}
