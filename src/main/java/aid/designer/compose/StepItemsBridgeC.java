/*
 * Two-argument wrapper that calls DesignerAidComposablesKt.AidDetailSection again with the stored
 * AidStepParams and the composer it receives.
 */
package aid.designer.compose;

public final class StepItemsBridgeC implements kotlin.jvm.functions.Function2 {
    public final com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams aid;
    public final int flags;

    public StepItemsBridgeC(com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams aidStepParams, int i) {
        this.aid = aidStepParams;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of flags is always set before c2.u2_2.d; e.g. flags 0 becomes 1.
        int d = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DesignerAidComposablesKt.AidDetailSection(this.aid, composer, d);
        return kotlin.Unit.INSTANCE;
    }
}
