/*
 * Re-invokes the activity's renderScreen with the flags captured at creation, so the whole screen
 * can be composed again later with the same inputs.
 */
package app.dorratra;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ResultBarContent implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;
    public final int flags;

    public ResultBarContent(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // Bit 0 is forced on before the flags pass through updateChangedFlags; e.g. captured flags 0 become
        // RecomposeScopeImplKt.updateChangedFlags(1).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        activity.renderScreen(updatedFlags, composer);
        return kotlin.Unit.INSTANCE;
    }
}
