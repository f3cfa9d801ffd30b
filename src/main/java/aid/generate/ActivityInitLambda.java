/*
 * Holds one of two callbacks on a BaseComposeActivity, chosen by mode when it is built, and b runs
 * the matching branch. Mode 0 expects a RoomEntity or null and pushes its id into the
 * AidDesignerSettingActivity view model. Any other mode expects a GenerateTask.EffectHandlers and
 * wires its output, finish and error hooks to the AIFilterImageOperationActivity. The activity
 * must be the type the mode implies, or the cast in b throws ClassCastException.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.InteractionSwitchHandler;
import com.lansalix.ai.chat.ui.dorratra.screen.LogoActionSwitch;

import app.callbacks.FragmentCallbackLambda;
import content.catalog.RoomEntity;
import app.filter.ActivityEventHandler;
import app.chat.generate.GenerateTask;

public final class ActivityInitLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final BaseComposeActivity activity;

    public ActivityInitLambda(BaseComposeActivity baseComposeActivity, int mode) {
        this.mode = mode;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        BaseComposeActivity baseComposeActivity = this.activity;
        switch (mode) {
            case 0:
                // A null room becomes a null id, and the config update is still sent rather than
                // skipped.
                RoomEntity roomEntity = (RoomEntity) obj;
                ((AidDesignerSettingActivity) baseComposeActivity).getViewModel().updateConfig(new FragmentCallbackLambda(roomEntity != null ? Integer.valueOf(roomEntity.id) : null, 3));
                return kotlin.Unit.INSTANCE;
            // Every mode other than 0 lands here, not just 1.
            default:
                GenerateTask.EffectHandlers effectHandlers = (GenerateTask.EffectHandlers) obj;
                AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.intentFactory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectHandlers, "<this>");
                // Each handler is built from the same activity and the value 2. All three fields
                // of the passed EffectHandlers are replaced on every call, so earlier handlers on
                // that object are overwritten.
                effectHandlers.onOutput = new LogoActionSwitch((AIFilterImageOperationActivity) baseComposeActivity, 2);
                effectHandlers.onFinish = new InteractionSwitchHandler((AIFilterImageOperationActivity) baseComposeActivity, 2);
                effectHandlers.onError = new ActivityEventHandler((AIFilterImageOperationActivity) baseComposeActivity, 2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
