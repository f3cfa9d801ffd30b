/*
 * Two-argument wrapper that calls DesignerAidComposablesKt.AidEraseOptions again with the stored
 * AidStepParams and the composer it receives.
 */
package aid.designer.compose;

public final class StepItemsBridge implements kotlin.jvm.functions.Function2 {
    public final com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams aid;
    public final int flags;

    public StepItemsBridge(com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams aidStepParams, int i) {
        this.aid = aidStepParams;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of flags is always set before c2.u2_2.d; e.g. flags 4 becomes 5.
        int d = c2.u2_2.d(this.flags | 1);
        DesignerAidComposablesKt.AidEraseOptions(this.aid, composer, d);
        return kotlin.Unit.INSTANCE;
    }
}
