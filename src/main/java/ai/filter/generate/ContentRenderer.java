/*
 * Composable entry point that forwards to the picker activity's renderContent, always passing
 * flags from updateChangedFlags(1), whatever changedArg holds.
 */
package ai.filter.generate;

import androidx.compose.runtime.RecomposeScopeImplKt;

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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.activity.renderContent(composer, flags);
        return Unit.INSTANCE;
    }
}
