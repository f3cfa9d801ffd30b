/*
 * Two-argument wrapper that calls DesignerAidComposablesKt.AidStyleSection again with the stored
 * AidStepParams and the composer it receives.
 */
package aid.designer.compose;

public final class StepItemsBridgeB implements kotlin.jvm.functions.Function2 {
    public final com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams aid;
    public final int flags;

    public StepItemsBridgeB(com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams aidStepParams, int i) {
        this.aid = aidStepParams;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of flags is always set before c2.u2_2.d; e.g. flags 2 becomes 3.
        int d = c2.u2_2.d(this.flags | 1);
        DesignerAidComposablesKt.AidStyleSection(this.aid, composer, d);
        return kotlin.Unit.INSTANCE;
    }
}
