/*
 * Hands the composer to LogoResultActivity.renderResultSection with flags RecomposeScopeImplKt.updateChangedFlags(1), so the result
 * section is drawn by the activity. The Integer argument is only unboxed.
 */
package app.dorratra;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultFooterContent implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;

    /**
     * Only the activity is kept, and the int is ignored.
     */
    public LogoResultFooterContent(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        this.activity.renderResultSection(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
