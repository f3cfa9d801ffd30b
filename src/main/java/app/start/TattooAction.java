package app.start;


import com.lansalix.ai.chat.ui.start.StartTattooActivity;

/** Renders the content of the tattoo start screen. */
public final class TattooAction implements kotlin.jvm.functions.Function2 {
    public final StartTattooActivity activity;

    public final int screenWidthDp;

    public TattooAction(StartTattooActivity activity, int i) {
        this.activity = activity;
        // The captured int is the screen width the restarted renderContent is called with again.
        this.screenWidthDp = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        activity.renderContent(this.screenWidthDp, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
