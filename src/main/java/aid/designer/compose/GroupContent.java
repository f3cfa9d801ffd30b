/*
 * Forwards stored step parameters to DesignerAidComposablesKt.StepGroup when invoked as a
 * two-argument composable.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupContent implements Function2 {
    public final AidStepParams params;
    public final int flags;

    public GroupContent(AidStepParams params, int flags) {
        this.params = params;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only the stored flags, with the low bit forced on (for example 4 becomes 5), reach
        // StepGroup. The incoming changed value is ignored apart from its Number cast.
        int updateChangedFlags = c2.u2_2.d(flags | 1);
        DesignerAidComposablesKt.StepGroup(params, (c2.j_2) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
