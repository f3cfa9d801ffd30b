/*
 * Click action that reports BrushMode.RESTORE to the onRestore handler and does nothing
 * else.
 */
package app.removeobject;

public final class RestoreAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onRestore;

    public RestoreAction(kotlin.jvm.functions.Function1 function1) {
        this.onRestore = function1;
    }

    @Override
    public final Object invoke() {
        onRestore.invoke(BrushMode.RESTORE);
        return kotlin.Unit.INSTANCE;
    }
}
