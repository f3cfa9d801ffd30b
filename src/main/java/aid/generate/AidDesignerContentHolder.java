/*
 * Restarts the step content composition for a stored AidStepParams: invoke ignores its integer
 * argument and recomputes the flags from the stored changed flags with the lowest bit forced on.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepContent;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposeKeyUtils;
import runtime.Composer;

public final class AidDesignerContentHolder implements Function2 {
    public final AidStepParams content;
    public final int changedFlags;

    public AidDesignerContentHolder(AidStepParams aidStepParams, int changedFlags) {
        this.content = aidStepParams;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is OR-ed in before the flags are updated, so StepContent always receives it
        // set.
        int flags = ComposeKeyUtils.updateChangedFlags(this.changedFlags | 1);
        // The same parameter object is drawn again with the given composer.
        AidStepContent.StepContent(this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
