/*
 * Wraps a call to AvgVideoResultActivity.ResultContent in a two-argument composable callback,
 * keeping the activity, modifier and expanded flag it needs.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

public final class AvgResultContent2 implements kotlin.jvm.functions.Function2 {

    public final AvgVideoResultActivity activity;
    public final androidx.compose.ui.d_2 modifier;
    public final boolean expanded;

    /**
     * The trailing int argument is not stored.
     */
    public AvgResultContent2(AvgVideoResultActivity activity, androidx.compose.ui.d_2 modifier, boolean expandedList, int i) {
        this.activity = activity;
        this.modifier = modifier;
        this.expanded = expandedList;
    }

    @Override
    public final Object invoke(Object composerArg, Object i) {
        c2.j_2 composer = (c2.j_2)composerArg;
        int i2 = (int)i;
        AvgVideoResultActivity.Launcher companion = AvgVideoResultActivity.Launcher;
        // ResultContent always gets c2.u2_2.d(49) as its flags, whatever int invoke() receives.
        int n = c2.u2_2.d(49);
        activity.ResultContent(modifier, expanded, composer, n);
        return kotlin.Unit.INSTANCE;
    }
}
