/*
 * Runs the wrapped action only when enabled was true at construction, and returns kotlin.Unit.INSTANCE
 * whether or not it ran.
 */
package app.ui.compose;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;

    public ConditionalAction(kotlin.jvm.functions.Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
