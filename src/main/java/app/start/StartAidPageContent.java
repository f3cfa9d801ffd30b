package app.start;

import com.lansalix.ai.chat.ui.start.StartAidActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class StartAidPageContent implements Function2 {
    public final StartAidActivity a;

    public StartAidPageContent(StartAidActivity activity, int i) {
        this.a = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();

        int defaultValue = StartAidActivity.START_INDEX;
        int keyValue = 9;

        int keyOfValue = ComposeKeyUtils.keyOf(keyValue);
        this.a.showStartScreen(keyOfValue, composer);

        return Unit.INSTANCE;
    }
}
