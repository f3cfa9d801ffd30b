/*
 * Wraps the activity's AnimateAndStylesSection composable as a two-argument function. Each call
 * casts the first argument to Composer, renders the section and returns Unit.
 */
package ai.filter.generate;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimateAndStylesHandler implements Function2 {
    public final AIFilterImageOperationActivity activity;

    public AnimateAndStylesHandler(AIFilterImageOperationActivity activity, int i) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.Companion;
        // The flag value is a constant, independent of the Integer second argument.
        this.activity.AnimateAndStylesSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
