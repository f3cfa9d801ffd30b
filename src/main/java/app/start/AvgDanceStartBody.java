/*
 * Restart lambda for a PageIndicator call. When Compose invokes it with a Composer and an Integer,
 * it calls PageIndicator on the captured activity again with the captured step, mode, modifier and
 * flags.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class AvgDanceStartBody implements kotlin.jvm.functions.Function2 {
    public final StartAvgDanceActivity activity;
    public final int step;
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public AvgDanceStartBody(StartAvgDanceActivity startAvgDanceActivity, int step, int mode, androidx.compose.ui.Modifier modifier, int changed) {
        this.activity = startAvgDanceActivity;
        this.step = step;
        this.mode = mode;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int defaultIndex = StartAvgDanceActivity.DEFAULT_INDEX;
        // Setting the low bit forces the repeated call to run rather than skip. For example,
        // captured flags 6 become 7 before updateChangedFlags.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        activity.PageIndicator(this.step, this.mode, this.modifier, composer, updatedChanged, 0);
        return kotlin.Unit.INSTANCE;
    }
}
