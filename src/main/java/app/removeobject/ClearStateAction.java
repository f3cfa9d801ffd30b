/*
 * Callback that resets its state holder to null every time it runs.
 */
package app.removeobject;

public final class ClearStateAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState state;

    public ClearStateAction(androidx.compose.runtime.MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
