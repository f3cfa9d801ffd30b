/*
 * Same delegation as LogoResultContent: it calls renderEffectPreview with flags RecomposeScopeImplKt.updateChangedFlags(1) and the
 * received composer, and the Integer argument is only unboxed.
 */
package app.dorratra;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultReloadContent implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;

    /**
     * The int argument is dropped, and only the activity reference is kept.
     */
    public LogoResultReloadContent(LogoResultActivity logoResultActivity, int i) {
        this.activity = logoResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.activity.renderEffectPreview(updatedFlags, composer);
        return kotlin.Unit.INSTANCE;
    }
}
