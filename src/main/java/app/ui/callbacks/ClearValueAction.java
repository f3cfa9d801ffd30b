/*
 * Resets a state holder's value to null when run and returns kotlin.Unit.INSTANCE.
 */
package app.ui.callbacks;

public final class ClearValueAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState stateHolder;

    public ClearValueAction(androidx.compose.runtime.MutableState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        stateHolder.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
