/*
 * Wraps the activity's ShowFilterDialog composable as a two-argument function. Each call casts the
 * first argument to Composer, renders the dialog with a fixed flag value and returns Unit.
 */
package ai.filter.generate;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageOperationHandler implements Function2 {
    public final AIFilterImageOperationActivity activity;

    public ImageOperationHandler(AIFilterImageOperationActivity activity, int i) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.Companion;
        // The second argument must be an Integer, but its value is never forwarded.
        this.activity.ShowFilterDialog(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
