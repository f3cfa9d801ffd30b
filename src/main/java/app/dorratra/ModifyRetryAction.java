/*
 * Recompose callback that re-runs the modify activity's body with the flags saved when the
 * callback was created.
 */
package app.dorratra;

import c2.Composer;
import c2.RecomposeScopeImplKt;

import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ModifyRetryAction implements Function2 {
    public final DorraTraModifyActivity activity;
    public final int flags;

    public ModifyRetryAction(DorraTraModifyActivity activity, int i) {
        this.activity = activity;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = DorraTraModifyActivity.DEFAULT_VALUE;
        // Bit 1 is set on the saved flags and passed through updateChangedFlags before renderBody
        // runs again with the given composer.
        this.activity.renderBody(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
