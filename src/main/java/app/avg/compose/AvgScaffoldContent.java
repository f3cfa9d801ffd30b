/*
 * Body of the screen scaffold. It takes the scaffold's padding values and applies one of them to
 * the function list. It then renders the activity's FunctionListScreen with the view model's
 * selected index and a callback bound to isGenerating.
 */
package app.avg.compose;

import c2.t1_2;
import c2.v1_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import statecallbacks.StateCallback;

public final class AvgScaffoldContent implements kotlin.jvm.functions.Function3 {
    public final AvgFunctionListActivity activity;
    public final t1_2 viewModel;
    public final v1_2 isGenerating;

    public AvgScaffoldContent(t1_2 viewModel, v1_2 isGenerating, AvgFunctionListActivity activity) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.isGenerating = isGenerating;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.s0_2 paddingValues = (j1.s0_2) obj;

        c2.j_2 composer = (c2.j_2) obj2;
        int i = (Integer) obj3;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");

        // When the bits masked by 6 are unset, they are filled from whether paddingValues changed.
        // For example, i = 0 with no change gives i = 2, and 2 & 0x13 = 2 is not 18, so the body
        // still runs.
        if ((i & 6) == 0) {
            i |= composer.N(paddingValues) ? 4 : 2;
        }

        if (composer.s(i & 1, (i & 0x13) != 18)) {
            float padding = paddingValues.a();

            // Only the value from paddingValues.a() is passed here; the other side arguments are
            // given 0.
            androidx.compose.ui.d_2 d_2Var = androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.d_2.a_2.a, 0.0F, 0, 0.0F, padding, 5);

            int selectedIndex = this.viewModel.s();

            // StateCallback(isGenerating, 1) is created only when the stored value equals the
            // sentinel, then reused on every later pass.
            Object funcId = composer.A();
            if (funcId == c2.j_2.a_2.a) {
                funcId = new StateCallback(this.isGenerating, 1);
                composer.t(funcId);
            }

            this.activity.FunctionListScreen(d_2Var, selectedIndex, (kotlin.jvm.functions.Function1) funcId, composer, 384);

        } else {
            composer.H();
        }

        return kotlin.Unit.INSTANCE;
    }
}
