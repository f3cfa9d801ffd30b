/*
 * Draws one resource's title, localized against the activity's title, through TextKt.b in a medium
 * text style sized 12.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import app.theme.Typography;

import androidx.compose.material3.TextKt;

public final class AvgTitleTextContent implements kotlin.jvm.functions.Function2 {
    public final HomeResource text;
    public final AvgFunctionListActivity activity;

    public AvgTitleTextContent(HomeResource text, AvgFunctionListActivity activity) {
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) changedArg;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // The text is drawn only when composer.s returns true; otherwise composer.H runs and
        // nothing is emitted.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String title = this.activity.title;
            app.ui.compose.JvmCompose.Text(this.text.getLocalizedTitle(title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    Typography.mediumTextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), 3, composer, 1), composer, 0, 3120, 55294);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
