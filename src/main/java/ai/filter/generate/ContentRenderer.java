/*
 * Composable entry point that forwards to the picker activity's renderContent, always passing
 * flags from u2_2.d(1), whatever changedArg holds.
 */
package ai.filter.generate;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final AIFilterPickerActivity activity;

    public ContentRenderer(AIFilterPickerActivity activity, int changed) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        int flags = u2_2.d(1);
        this.activity.renderContent(flags, composer);
        return Unit.INSTANCE;
    }
}
