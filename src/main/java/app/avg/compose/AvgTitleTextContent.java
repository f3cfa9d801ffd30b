/*
 * Draws one resource's title, localized against the activity's title, through b6_2.b in a medium
 * text style sized 12.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import app.theme.Typography;

import z1.b6_2;

public final class AvgTitleTextContent implements kotlin.jvm.functions.Function2 {
    public final HomeResource text;
    public final AvgFunctionListActivity activity;

    public AvgTitleTextContent(HomeResource text, AvgFunctionListActivity activity) {
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int flags = (Integer) changedArg;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // The text is drawn only when composer.s returns true; otherwise composer.H runs and
        // nothing is emitted.
        if (composer.s(flags & 1, (flags & 3) != 2)) {
            String title = this.activity.title;
            b6_2.b(this.text.getLocalizedTitle(title), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    Typography.mediumTextStyle(0L, k4.s_2.c(12), 3, composer, 1), composer, 0, 3120, 55294);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
