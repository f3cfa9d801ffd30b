/*
 * Recomposes the activity's sheet options on request, always passing RecomposeScopeImplKt.updateChangedFlags(1) as flags and
 * ignoring the integer it is invoked with.
 */
package app.dorratra;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ResultActionContent1 implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;

    public ResultActionContent1(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // Flags are fixed at bit 0, so no changed-argument information is carried over.
        activity.renderSheetOptions(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
