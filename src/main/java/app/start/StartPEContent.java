package app.start;

import com.lansalix.ai.chat.ui.start.StartPEActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StartPEContent implements Function2 {
    public final StartPEActivity a;

    public StartPEContent(StartPEActivity activity, int i) {
        this.a = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Number) arg2).intValue();
        
        int key = StartPEActivity.INITIAL_INDEX;
        int composeLevel = 1;
        
        int composedKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(composeLevel);
        this.a.renderContent(composedKey, composer);
        
        return Unit.INSTANCE;
    }
}
