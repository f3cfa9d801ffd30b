/*
 * Recomposes the activity's upload section on request, always passing RecomposeScopeImplKt.updateChangedFlags(1) as flags and
 * discarding the integer argument it receives.
 */
package app.dorratra;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ResultActionContent3 implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;

    public ResultActionContent3(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // Only bit 0 is set in the flags passed to renderUploadSection.
        activity.renderUploadSection(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
