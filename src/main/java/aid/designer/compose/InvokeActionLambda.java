/*
 * Defers a call: each c invocation passes the captured text to the action callback, once per
 * invocation.
 */
package aid.designer.compose;

public final class InvokeActionLambda implements tt.a_2 {
    public final tt.l_2 action;
    public final String text;

    public InvokeActionLambda(String message, tt.l_2 callback) {
        action = callback;
        text = message;
    }

    @Override
    public Object c() {
        action.b(text);
        return et.i0_2.a;
    }
}
