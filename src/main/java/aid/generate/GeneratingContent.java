/*
 * Composable wrapper that draws the generating activity's body with a value derived from the
 * stored index.
 */
package aid.generate;


import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class GeneratingContent implements Function2 {
    public final AidGeneratingActivity activity;
    public final int index;

    public GeneratingContent(AidGeneratingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        AidGeneratingActivity.AidRoute route = AidGeneratingActivity.Companion;
        // The lowest bit is forced on before the value goes through u2_2.d. For example, index 4
        // becomes 5 and index 5 stays 5. The incoming int argument is ignored.
        this.activity.renderBody(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        return Unit.INSTANCE;
    }
}
