/*
 * Renders FloorPlanPromptScreen.FloorPlanPromptContent for model with the composer, using flags
 * derived from changedFlags.
 */
package aid.generate;

import c2.u2_2;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import com.lansalix.ai.chat.ui.image.designer.aid.FloorPlanPromptScreen;

public final class FlagsRendererLambda implements kotlin.jvm.functions.Function2 {
    public final AidStepParams model;
    public final int changedFlags;

    public FlagsRendererLambda(AidStepParams model, int changedFlags) {
        this.model = model;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        ((Integer) o1).intValue();
        // Bit 0 is forced on before u2_2.d. For example, changedFlags 6 becomes 7, and 7 stays 7.
        // o1 is only unboxed.
        int changed = u2_2.d(changedFlags | 1);
        FloorPlanPromptScreen.FloorPlanPromptContent(model, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
