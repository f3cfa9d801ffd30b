/*
 * Implements a no-argument action chosen by kind, acting on a captured chat fragment or compose
 * activity. Kind 0 toggles thinking mode for a model that supports it, and only when input is
 * ready, the fragment is not paused and no actions are pending. Any other kind opens the billing
 * screen for the activity's task type and may flag a pending resume. Activities are launched
 * through startActivityLogged, which writes a fixed log line and skips a null intent.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import chat.ModelType;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;
import app.model.ModelPicker;
import kotlin.Unit;
import app.chat.support.AnalyticsUtils;

public final class ChatModelSelectTask implements Function0 {

    public final int kind;

    public final Object target;

    public ChatModelSelectTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatFragment fragment = (ChatFragment) this.target;
                // Without ready input the action does nothing at all.
                if (!fragment.inputState.isReady()) {
                    return Unit.INSTANCE;
                }
                ModelPicker modelPicker = fragment.modelProvider;
                ModelType selectedModel = modelPicker.getSelectedModel();
                // Models without thinking support fall through and return without changing
                // anything.
                if (ModelType.ChatModelTypeCompanion.supportsThinking(selectedModel)) {
                    if (!fragment.isPaused && fragment.pendingActions.isEmpty()) {
                        // Writes false to the MMKV key key_show_thinking_new before the switch.
                        MMKV.j().n("key_show_thinking_new", false);
                        // The selection analytics event is logged only when isDialogShowing is
                        // true, with an empty model name if none resolves; setThinkingMode then
                        // receives the negation of that flag.
                        if (fragment.isDialogShowing) {
                            Bundle bundle = new Bundle();
                            ModelType modelType = fragment.getModelType();
                            String modelName = ModelType.ChatModelTypeCompanion.getModelName(modelType, false);
                            bundle.putString("model", modelName != null ? modelName : "");
                            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_mod_select");
                        }
                        fragment.setThinkingMode(!fragment.isDialogShowing);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                BaseComposeGenerateActivity activity = (BaseComposeGenerateActivity) this.target;
                BaseComposeActivity selfActivity = activity.selfActivity;
                startActivityLogged(selfActivity, Constants.INSTANCE.getBillingIntent(selfActivity, activity.getTaskType()));
                // The resume flag is set only when regeneration is allowed, so a later observer
                // can act on it once billing returns.
                if (activity.getAllowRegenerate()) {
                    activity.resumePending.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * A null intent is silently ignored rather than passed to startActivity.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
