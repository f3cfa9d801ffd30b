package app.start;


import com.lansalix.ai.chat.ui.start.StartTattooActivity;

/** Renders the content of the tattoo start screen. */
public final class TattooAction implements kotlin.jvm.functions.Function2 {
    public final StartTattooActivity activity;

    public TattooAction(StartTattooActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        activity.renderContent(changed, composer);
        return kotlin.Unit.INSTANCE;
    }
}
