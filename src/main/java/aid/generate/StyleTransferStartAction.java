/*
 * Sets a shared boolean state to true and then calls the stored two-argument action with 1 and
 * TRUE. Because the state is set first, the flag is already true when the action runs.
 */
package aid.generate;


public final class StyleTransferStartAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 action;
    public final androidx.compose.runtime.MutableState state;

    public StyleTransferStartAction(kotlin.jvm.functions.Function2 function, androidx.compose.runtime.MutableState mutableBooleanState) {
        this.action = function;
        this.state = mutableBooleanState;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        this.state.setValue(value);
        this.action.invoke(1, value);
        return kotlin.Unit.INSTANCE;
    }
}
