/*
 * Function0 that runs one of three screen actions chosen by classId. Case 0 switches a
 * ChatFragment to the GPT-4o model and regenerates the answer, case 1 reloads an
 * AvgFunctionListActivity's function list, and any other value opens a fixed function from
 * ChatPopularAllActivity.
 */
package app.callbacks;

public final /* synthetic */ class ChatModelActions implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;
    public /* synthetic */ ChatModelActions(java.lang.Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @java.lang.Override
    public final kotlin.Unit invoke() {
        switch (this.classId) {
            case 0: {
                com.lansalix.ai.chat.ui.fragment.ChatFragment fragment = (com.lansalix.ai.chat.ui.fragment.ChatFragment) this.target;
                // Both flags frame the model change: modelSwitchPending is set before TYPE_GPT_4O
                // is passed to selectedModel.j, and modelSwitched is set after it.
                fragment.modelSwitchPending = true;
                kotlinx.coroutines.flow.MutableStateFlow selectedModel = fragment.getModelViewModel().getSelectedModel();
                chat.ModelType modelType = chat.ModelType.TYPE_GPT_4O;
                selectedModel.setValue(modelType);
                fragment.modelSwitched = true;
                android.content.Context context = fragment.getContext();
                // The toast is skipped when the fragment has no context, but pending items are
                // still cleared and the answer is still regenerated.
                if (context != null) {
                    app.chat.support.ToastUtils.show(context, com.lansalix.ai.chat.assistant.robot.R.string.switch_4o_success, 0);
                }
                fragment.clearPendingItems();
                // The entry is recorded in actionLog before regenerate(true) runs.
                fragment.actionLog.add("onClickBad onWrongAnswerClick");
                fragment.regenerate(true);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity activity = (com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity) this.target;
                new androidx.lifecycle.ViewModelProvider(activity).get(app.avg.compose.AvgFunctionListViewModel.class).reload();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity activity = (com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity) this.target;
                activity.openFunction("func_furnish_empty_room");
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
