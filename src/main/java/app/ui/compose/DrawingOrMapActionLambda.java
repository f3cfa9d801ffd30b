/*
 * One lambda class for three callbacks, chosen by kind. Kind 0 copies a androidx.compose.ui.unit.Dp value into a
 * mutable state. Kind 1 installs a ResponseHandler as the onFinish handler of a generate task's
 * effect handlers. Any other kind adds active and inactive border effects built from AppColors to
 * a BorderStateBuilder.
 */
package app.ui.compose;

import aid.resultchat.ActiveStateEffect;
import aid.resultchat.InactiveStateEffect;
import app.chat.generate.GenerateTask;
import app.callbacks.ResponseHandler;
import app.theme.AppColors;
import app.ui.border.BorderStateBuilder;
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;

public final class DrawingOrMapActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public DrawingOrMapActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj2;
                float f = ((androidx.compose.ui.unit.Dp) obj).getValue();
                // The float is wrapped again in a new androidx.compose.ui.unit.Dp before setValue is called.
                mutableState.setValue(app.ui.compose.JvmCompose.boxDp(f));
                return kotlin.Unit.INSTANCE;
            case 1:
                BaseComposeGenerateActivity baseComposeGenerateActivity =
                        (BaseComposeGenerateActivity) obj2;
                GenerateTask.EffectHandlers effectHandlers = (GenerateTask.EffectHandlers) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectHandlers, "<this>");
                // ResponseHandler is built from the activity and kind 1. It replaces whatever
                // onFinish held before.
                effectHandlers.onFinish = new ResponseHandler(baseComposeGenerateActivity, 1);
                return kotlin.Unit.INSTANCE;
            default:
                AppColors appColors = (AppColors) obj2;
                BorderStateBuilder borderStateBuilder = (BorderStateBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borderStateBuilder, "$this$interaction");
                // Both calls pass null and a mask of 1, which leaves the first option at its
                // default value. The active effect is added first, then the inactive one, and both
                // share the same AppColors.
                borderStateBuilder.putActive(
                        null, new ActiveStateEffect(appColors));
                borderStateBuilder.putInactive(
                        null, new InactiveStateEffect(appColors));
                return kotlin.Unit.INSTANCE;
        }
    }
}
