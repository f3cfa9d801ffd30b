/*
 * Calls callback with the negation of checked and always returns true; for example, checked=false
 * sends true.
 */
package app.removeobject;

public final class ToggleAction implements tt.a_2 {
    public final tt.l_2 $callback;
    public final boolean $checked;

    public ToggleAction(tt.l_2 callback, boolean checked) {
        this.$callback = callback;
        this.$checked = checked;
    }

    @Override
    public final Object c() {
        Boolean toggled = !this.$checked;
        this.$callback.b(toggled);
        return true;
    }
}
