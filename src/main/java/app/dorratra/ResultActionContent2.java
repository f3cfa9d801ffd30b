/*
 * Recomposes the activity's sign section on request, always with RecomposeScopeImplKt.updateChangedFlags(1) as flags; the integer
 * it is invoked with is read but not used.
 */
package app.dorratra;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ResultActionContent2 implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;

    public ResultActionContent2(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // Flags carry only bit 0, whatever the caller passed.
        activity.renderSignSection(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
