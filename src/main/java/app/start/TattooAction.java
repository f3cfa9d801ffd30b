package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartTattooActivity;

/** Renders the content of the tattoo start screen. */
public final class TattooAction implements tt.p_2 {
    public final StartTattooActivity activity;

    public TattooAction(StartTattooActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = u2_2.d(1);
        activity.renderContent(changed, composer);
        return et.i0_2.a;
    }
}
