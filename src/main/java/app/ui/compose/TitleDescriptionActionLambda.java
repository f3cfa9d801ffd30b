/*
 * Holds a title, a description, confirm and cancel callbacks and a changed mask, and on each n
 * call replays ComposeFunctions.MessageDialog with them and the composer, setting the mask's
 * lowest bit first (2 becomes 3); the second argument to n is not read.
 */
package app.ui.compose;

public final class TitleDescriptionActionLambda implements tt.p_2 {
    public final int $$changed;
    public final String $description;
    public final String $title;
    public final tt.a_2 $onCancel;
    public final tt.a_2 $onConfirm;

    public TitleDescriptionActionLambda(String title, String description, tt.a_2 onConfirm, tt.a_2 onCancel, int changed) {
        this.$title = title;
        this.$description = description;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        ComposeFunctions.MessageDialog(this.$title, this.$description, this.$onConfirm, this.$onCancel, composer, c2.u2_2.d(this.$$changed | 1));
        return et.i0_2.a;
    }
}
