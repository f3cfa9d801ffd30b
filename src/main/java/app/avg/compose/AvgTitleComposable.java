/*
 * Composable callback that draws one section's title through the activity's sectionTitle, passing
 * the stored modifier and section with the composer it receives.
 */
package app.avg.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvgTitleComposable implements Function2 {
    public final AvgFunctionListActivity activity;
    public final Modifier modifier;
    public final AvgSection section;

    public AvgTitleComposable(AvgFunctionListActivity avgFunctionListActivity, Modifier modifier, AvgSection avgSection, int i2) {
        this.activity = avgFunctionListActivity;
        this.modifier = modifier;
        this.section = avgSection;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // The flags are always u2_2.d(71), whatever value comes in.
        int flags = u2_2.d(71);
        this.activity.sectionTitle(this.modifier, this.section, composer, flags);
        return Unit.INSTANCE;
    }
}
