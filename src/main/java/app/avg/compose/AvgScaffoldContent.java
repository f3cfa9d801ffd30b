/*
 * Body of the screen scaffold. It takes the scaffold's padding values and applies one of them to
 * the function list. It then renders the activity's FunctionListScreen with the view model's
 * selected index and a callback bound to isGenerating.
 */
package app.avg.compose;


import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import statecallbacks.StateCallback;

public final class AvgScaffoldContent implements kotlin.jvm.functions.Function3 {
    public final AvgFunctionListActivity activity;
    public final androidx.compose.runtime.MutableIntState viewModel;
    public final androidx.compose.runtime.MutableState isGenerating;

    public AvgScaffoldContent(androidx.compose.runtime.MutableIntState viewModel, androidx.compose.runtime.MutableState isGenerating, AvgFunctionListActivity activity) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.isGenerating = isGenerating;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = (Integer) obj3;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");

        // When the bits masked by 6 are unset, they are filled from whether paddingValues changed.
        // For example, i = 0 with no change gives i = 2, and 2 & 0x13 = 2 is not 18, so the body
        // still runs.
        if ((i & 6) == 0) {
            i |= composer.changedInstance(paddingValues) ? 4 : 2;
        }

        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            float padding = app.ui.compose.JvmCompose.calculateBottomPadding(paddingValues);

            // Only the value from paddingValues.a() is passed here; the other side arguments are
            // given 0.
            androidx.compose.ui.Modifier d_2Var = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 0, 0.0F, padding);

            int selectedIndex = this.viewModel.getIntValue();

            // StateCallback(isGenerating, 1) is created only when the stored value equals the
            // sentinel, then reused on every later pass.
            Object funcId = composer.rememberedValue();
            if (funcId == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                funcId = new StateCallback(this.isGenerating, 1);
                composer.updateRememberedValue(funcId);
            }

            this.activity.FunctionListScreen(d_2Var, selectedIndex, (kotlin.jvm.functions.Function1) funcId, composer, 384);

        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
