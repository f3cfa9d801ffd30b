/*
 * Turns a one-argument callback into a no-argument action that always passes AssistantMode.MANUAL,
 * so it fits anywhere a plain action is expected.
 */
package app.removeobject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ManualTriggerAction implements Function0 {
    public final Function1 callback;

    public ManualTriggerAction(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(AssistantMode.MANUAL);
        return Unit.INSTANCE;
    }
}
