/*
 * Replays ComposeFunctions.TitleBarWithBack with the stored label, back callback and menu content,
 * plus the composer and the changed mask with its lowest bit set (2 becomes 3). The defaults mask
 * goes through as given, and the second argument to n is not read.
 */
package app.ui.compose;

public final class LabelledButtonLambda implements tt.p_2 {
    public final int $$changed;
    public final int $$default;
    public final String $label;
    public final tt.p_2 $menuContent;
    public final tt.a_2 $onClickBack;

    public LabelledButtonLambda(String label, tt.a_2 onClickBack, tt.p_2 menuContent, int changed, int defaultFlags) {
        this.$label = label;
        this.$onClickBack = onClickBack;
        this.$menuContent = menuContent;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        ComposeFunctions.TitleBarWithBack(this.$label, this.$onClickBack, this.$menuContent, composer, c2.u2_2.d(this.$$changed | 1), this.$$default);
        return et.i0_2.a;
    }
}
