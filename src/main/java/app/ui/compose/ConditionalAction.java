/*
 * Runs the wrapped action only when enabled was true at construction, and returns et.i0_2.a
 * whether or not it ran.
 */
package app.ui.compose;

public final class ConditionalAction implements tt.a_2 {
    public final boolean enabled;
    public final tt.a_2 action;

    public ConditionalAction(tt.a_2 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object c() {
        if (this.enabled) {
            this.action.c();
        }
        return et.i0_2.a;
    }
}
