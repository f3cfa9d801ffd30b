/*
 * Single-argument callback whose behaviour depends on kind: 0 handles an image path for
 * AiFilterCropActivity, 1 handles a URL for StartPEActivity, and any other value fans the argument
 * out to two other callbacks. first and second hold different types for each kind and are cast
 * only when invoke runs, so a wrong pairing fails at call time.
 */
package app.filter;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;


import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterCropActivity;
import com.lansalix.ai.chat.ui.start.StartPEActivity;

import app.chat.support.ExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                AiFilterCropActivity activity = (AiFilterCropActivity) first;
                Bitmap bitmap = (Bitmap) second;
                String path = (String) obj;
                int i = AiFilterCropActivity.REQUEST_CODE;
                // A CropCompleteSuspend is built from the path, the activity and the captured
                // bitmap, and is handed to kotlinx.coroutines.BuildersKt.b together with the activity's lifecycle scope.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AiFilterCropActivity.CropCompleteSuspend(path, activity, bitmap, null));
                return Unit.INSTANCE;
            }
            case 1: {
                StartPEActivity activity = (StartPEActivity) first;
                androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) second;
                String url = (String) obj;
                int i = StartPEActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(url, "it");
                // The URL is opened only when state.s() returns 0; any other value ignores it.
                if (state.getIntValue() == 0) {
                    ExtensionsKt.openUrl(activity, url);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 first = (Function1) this.first;
                Function1 second = (Function1) this.second;
                // first always runs before second and both receive the same argument. An exception
                // thrown by first stops second from running.
                first.invoke(obj);
                second.invoke(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
