/*
 * Delegates to LogoSignatureSaveActivity.renderContent with flags RecomposeScopeImplKt.updateChangedFlags(1) and the given
 * composer. The Integer argument is only unboxed, so caller flags never reach the activity.
 */
package app.dorratra;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

public final class SignatureSaveContent implements kotlin.jvm.functions.Function2 {
    public final LogoSignatureSaveActivity activity;

    /**
     * The int argument is ignored, and only the activity is kept.
     */
    public SignatureSaveContent(LogoSignatureSaveActivity logoSignatureSaveActivity, int i) {
        this.activity = logoSignatureSaveActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        this.activity.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
