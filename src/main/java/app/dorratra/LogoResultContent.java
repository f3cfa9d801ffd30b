/*
 * Hands composition straight to LogoResultActivity.renderEffectPreview, passing u2_2.d(1) as its
 * flags. The incoming Integer is only unboxed.
 */
package app.dorratra;


import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultContent implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;

    /**
     * The int argument is accepted but not stored.
     */
    public LogoResultContent(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        this.activity.renderEffectPreview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
