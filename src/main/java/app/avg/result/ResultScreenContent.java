/*
 * Composable lambda that renders the try-more section by passing the stored modifier and state to
 * AvgVideoResultActivity.showTryMoreSection, ignoring the integer it receives.
 * This version names that section StylePicker(modifier, sheetState).
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import androidx.compose.material3.SheetState;

public final class ResultScreenContent implements kotlin.jvm.functions.Function2 {
    public final AvgVideoResultActivity activity;
    public final androidx.compose.ui.Modifier modifier;
    public final SheetState state;
    public final int changed;

    public ResultScreenContent(AvgVideoResultActivity activity, androidx.compose.ui.Modifier modifier, SheetState state, int changed) {
        this.activity = activity;
        this.modifier = modifier;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        AvgVideoResultActivity.Launcher companion = AvgVideoResultActivity.Launcher;
        // Sets bit 0 of the captured changed value before RecomposeScopeImplKt.updateChangedFlags, so a stored 4 is passed on as
        // 5 and a stored 0 as 1.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        activity.StylePicker(modifier, state, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
