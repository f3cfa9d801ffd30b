package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartLogoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartLogoIndicator implements Function2 {
    public final StartLogoActivity activity;

    public StartLogoIndicator(StartLogoActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int changed = u2_2.d(1);
        this.activity.renderContent(changed, composer);
        return Unit.INSTANCE;
    }
}
