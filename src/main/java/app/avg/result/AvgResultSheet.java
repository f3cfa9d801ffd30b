/*
 * Adapts the activity's showTryMoreSection into a four-argument composable callback that takes a
 * modifier and a sheet state. It builds a changed mask for both parameters. When the body runs,
 * the section is drawn only if a ResultMeta was supplied.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import z1.d4_2;

public final class AvgResultSheet implements Function4 {
    public final AvgVideoResultActivity activity;
    public final ResultMeta viewModel;

    public AvgResultSheet(AvgVideoResultActivity avgVideoResultActivity, ResultMeta resultMeta) {
        this.viewModel = resultMeta;
        this.activity = avgVideoResultActivity;
    }

    @Override
    public final Object invoke(Object modifierArg, Object sheetStateArg, Object composerArg,
                          Object changedArg) {
        androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) modifierArg;
        d4_2 sheetState = (d4_2) sheetStateArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        int intValue;
        // Bits 1–2 describe modifier (4 changed, 2 not) and bits 16–32 describe sheetState (32
        // changed, 16 not), each filled in only if the caller left it unset.
        if ((changed & 6) == 0) {
            intValue = (composer.N(modifier) ? 4 : 2) | changed;
        } else {
            intValue = changed;
        }
        if ((changed & 48) == 0) {
            intValue |= composer.N(sheetState) ? 32 : 16;
        }
        // When s() returns false the body is skipped and only H() is called.
        if (composer.s(intValue & 1, (intValue & 147) != 146)) {
            if (this.viewModel != null) {
                composer.O(2114424762);
                // The 126 mask keeps bits 2 through 64 and drops bit 1; for example, 21 becomes
                // 20.
                this.activity.showTryMoreSection(modifier, sheetState, composer, intValue & 126);
            } else {
                // With no ResultMeta, an empty group opens under a different key, so the I() below
                // always has a group to close.
                composer.O(2084574118);
            }
            composer.I();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
