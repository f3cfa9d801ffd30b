/*
 * Calls callback with the negation of checked and always returns true; for example, checked=false
 * sends true.
 */
package app.removeobject;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $callback;
    public final boolean $checked;

    public ToggleAction(kotlin.jvm.functions.Function1 callback, boolean checked) {
        this.$callback = callback;
        this.$checked = checked;
    }

    @Override
    public final Object invoke() {
        Boolean toggled = !this.$checked;
        this.$callback.invoke(toggled);
        return true;
    }
}
