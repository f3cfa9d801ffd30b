/*
 * Clears a held state and asks the remove-object view model to run again. Invoking it sets the
 * shared MutableBooleanState to null, then calls retry on the activity's view model.
 */
package app.removeobject;

import c2.MutableBooleanState;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveObjectResetAction implements Function0 {
    public final RemoveObjectActivity activity;
    public final MutableBooleanState state;

    public RemoveObjectResetAction(RemoveObjectActivity this$0, MutableBooleanState this$1) {
        this.activity = this$0;
        this.state = this$1;
    }

    @Override
    public final Object invoke() {
        int index = RemoveObjectActivity.ZERO;
        this.state.setValue(null);
        this.activity.getViewModel().retry();
        return Unit.INSTANCE;
    }
}
