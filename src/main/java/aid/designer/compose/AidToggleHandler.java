/*
 * Routes a toggle change on a ToggleStep. Switching on passes the step's current data value to
 * onEnable; switching off calls onDisable with no argument.
 */
package aid.designer.compose;

import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AidToggleHandler implements Function1 {
    public final AidStepParams.ToggleStep $collapsed$delegate;

    public AidToggleHandler(AidStepParams.ToggleStep toggleStep) {
        this.$collapsed$delegate = toggleStep;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        AidStepParams.ToggleStep step = this.$collapsed$delegate;
        if (booleanValue) {
            // step.data.value is read at the moment of the toggle, not when the handler was
            // created.
            step.onEnable.invoke(step.data.value);
        } else {
            step.onDisable.invoke();
        }
        return Unit.INSTANCE;
    }
}
