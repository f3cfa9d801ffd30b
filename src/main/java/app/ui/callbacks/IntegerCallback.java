/*
 * Forwards a chosen integer to callback, wrapped in SheetAction.AnimationActionDispatcher, and
 * then clears state to null, so the dispatch always happens before the clear.
 */
package app.ui.callbacks;

public final class IntegerCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final c2.v1_2 state;

    public IntegerCallback(c2.v1_2 state2, kotlin.jvm.functions.Function1 function1) {
        // The constructor takes the state first and the callback second.
        this.callback = function1;
        this.state = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        SheetAction.AnimationActionDispatcher action = new SheetAction.AnimationActionDispatcher(num);
        this.callback.invoke(action);
        this.state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
