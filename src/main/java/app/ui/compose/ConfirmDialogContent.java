/*
 * Runs ComposeFunctions.ConfirmDialog again with the stored dismiss action, icon, title, message
 * and buttons. The stored changed value gets its low bit set and passes through c2.u2_2.d first.
 */
package app.ui.compose;

public final class ConfirmDialogContent implements tt.p_2 {
    public final tt.a_2 onDismiss;
    public final tt.p_2 icon;
    public final String title;
    public final String message;
    public final k2.f_2 buttons;
    public final int changed;

    public ConfirmDialogContent(tt.a_2 onDismiss, tt.p_2 icon, String title, String message, k2.f_2 buttons, int changed) {
        this.onDismiss = onDismiss;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.changed = changed;
    }

    @Override
    public final Object n(Object object, Object object2) {
        c2.j_2 composer = (c2.j_2) object;
        ((Integer) object2).getClass();
        int changedFlags = c2.u2_2.d(this.changed | 1);
        ComposeFunctions.ConfirmDialog(this.onDismiss, this.icon, this.title, this.message, this.buttons, composer, changedFlags);
        return et.i0_2.a;
    }
}
