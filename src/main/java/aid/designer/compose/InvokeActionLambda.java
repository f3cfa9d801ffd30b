/*
 * Defers a call: each c invocation passes the captured text to the action callback, once per
 * invocation.
 */
package aid.designer.compose;

public final class InvokeActionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 action;
    public final String text;

    public InvokeActionLambda(String message, kotlin.jvm.functions.Function1 callback) {
        action = callback;
        text = message;
    }

    @Override
    public Object invoke() {
        action.invoke(text);
        return kotlin.Unit.INSTANCE;
    }
}
