/*
 * Calls DesignerAidComposablesKt.AidRoomCategorySection with the stored AidStepParams, the
 * composer and a key derived from flags.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

public final class DesignerLambda implements kotlin.jvm.functions.Function2 {
    public final AidStepParams designer ;
    public final int flags;

    public DesignerLambda(AidStepParams designer, int flags) {
        this.designer  = designer;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object value, Object extra) {
        c2.j_2 composer = (c2.j_2) value;
        ((Integer) extra).intValue();

        // flags is ORed with 1 first, so flags 4 becomes 5 and flags 5 stays 5, before c2.u2_2.d
        // is applied.
        int compositionKey = c2.u2_2.d(flags | 1);
        DesignerAidComposablesKt.AidRoomCategorySection(designer , composer, compositionKey);
        return kotlin.Unit.INSTANCE;
    }
}
