/*
 * Wraps the activity's AnimateAndStylesSection composable as a two-argument function. Each call
 * casts the first argument to Composer, renders the section and returns Unit.
 */
package ai.filter.generate;

import c2.ComposeKeyUtils;
import c2.Composer;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import et.Unit;
import tt.Function2;

public final class AnimateAndStylesHandler implements Function2 {
    public final AIFilterImageOperationActivity activity;

    public AnimateAndStylesHandler(AIFilterImageOperationActivity activity, int i) {
        this.activity = activity;
    }

    @Override // tt.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.Companion;
        // The flag value is a constant, independent of the Integer second argument.
        this.activity.AnimateAndStylesSection(ComposeKeyUtils.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
