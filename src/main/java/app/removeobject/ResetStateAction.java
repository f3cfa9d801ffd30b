/*
 * Clears a shared MutableBooleanState by setting it to null. Unlike the reset-and-retry actions it
 * starts no retry, and the try-again dialog uses it as its dismiss action.
 */
package app.removeobject;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final androidx.compose.runtime.MutableState state;

    public ResetStateAction(androidx.compose.runtime.MutableState this$0) {
        this.state = this$0;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
