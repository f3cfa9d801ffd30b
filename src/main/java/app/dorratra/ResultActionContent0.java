/*
 * Recomposes the activity's save-format chooser on request, always passing RecomposeScopeImplKt.updateChangedFlags(1) as its flags
 * whatever the caller sent.
 */
package app.dorratra;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class ResultActionContent0 implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;

    public ResultActionContent0(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // Only bit 0 is passed; the composer-supplied integer is read and discarded.
        activity.renderSaveFormats(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
