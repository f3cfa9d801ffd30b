/*
 * Re-invokes FullscreenImageOverlayKt.ZoomableImage with the stored url, modifier, checked and
 * onCheckedChange values in that order, together with the composer from n. The changed mask is
 * passed with its lowest bit set, so 4 becomes 5, and the defaults mask goes through unchanged.
 */
package app.ui.compose;

public final class CheckboxLambda implements tt.p_2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $checked;
    public final androidx.compose.ui.d_2 $modifier;
    public final tt.l_2 $onCheckedChange;
    public final Object $url;

    public CheckboxLambda(Object url, androidx.compose.ui.d_2 modifier, boolean checked, tt.l_2 onCheckedChange, int changed, int defaultFlags) {
        this.$url = url;
        this.$modifier = modifier;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        FullscreenImageOverlayKt.ZoomableImage(this.$url, this.$modifier, this.$checked, this.$onCheckedChange, composer, c2.u2_2.d(this.$$changed | 1), this.$$default);
        return et.i0_2.a;
    }
}
