/*
 * Adapts the activity's CompareOptionRow composable to a two-argument function. Each call casts
 * the first argument to Composer and forwards the stored text, enabled state and callback with it,
 * then returns Unit.
 */
package ai.filter.generate;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageFilterApplier implements Function2 {
    public final AIFilterImageOperationActivity activity;
    public final Function1 callback;
    public final boolean enabled;
    public final String text;

    public ImageFilterApplier(AIFilterImageOperationActivity activity, String text, boolean enabled, Function1 callback, int i) {
        this.activity = activity;
        this.text = text;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.Companion;
        // The flags passed here are a fixed constant. The second argument is only unboxed, so
        // anything that is not an Integer throws ClassCastException before this runs.
        this.activity.CompareOptionRow(this.text, this.enabled, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
        return Unit.INSTANCE;
    }
}
