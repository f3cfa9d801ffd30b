package app.start;


import com.lansalix.ai.chat.ui.start.StartRemoveObjectActivity;

public final class RemoveObjectLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ StartRemoveObjectActivity activity;
    public RemoveObjectLambda(StartRemoveObjectActivity startRemoveObjectActivity, int changed) {
        this.activity = startRemoveObjectActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int signalId = StartRemoveObjectActivity.SIGNAL_ID;
        this.activity.renderContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
