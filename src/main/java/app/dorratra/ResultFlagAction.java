/*
 * Recompose callback that re-runs the result activity's result section.
 */
package app.dorratra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ResultFlagAction implements Function2 {
    public final LogoResultActivity activity;

    public ResultFlagAction(LogoResultActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = LogoResultActivity.DEFAULT_VALUE;
        // renderResultSection always receives updateChangedFlags(1) and the given composer; the
        // int passed to the constructor takes no part.
        this.activity.renderResultSection(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
