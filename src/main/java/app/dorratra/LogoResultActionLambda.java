/*
 * Recomposition callback for the logo result sign section. n calls `activity.renderSignSection` on
 * the composer it is given, always with flags `u2_2.d(1)`, whatever integer it receives.
 */
package app.dorratra;


import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class LogoResultActionLambda implements kotlin.jvm.functions.Function2 {
    public final LogoResultActivity activity;

    public LogoResultActionLambda(LogoResultActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        this.activity.renderSignSection(flags, composer);
        return kotlin.Unit.INSTANCE;
    }
}
