/*
 * Forwards stored step parameters to DesignerAidComposablesKt.StepSection when invoked as a
 * two-argument composable.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final AidStepParams params;
    public final int flags;

    public SectionContent(AidStepParams params, int flags) {
        this.params = params;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming changed value is ignored apart from its Number cast. Only the stored flags
        // with the low bit set (for example 8 becomes 9) pass through c2.u2_2.d.
        int $changed = c2.u2_2.d(flags | 1);
        DesignerAidComposablesKt.StepSection(params, (c2.j_2) composerArg, $changed);
        return Unit.INSTANCE;
    }
}
