/*
 * Re-invokes FullscreenImageOverlayKt.ZoomableImage with the stored url, modifier, checked and
 * onCheckedChange values in that order, together with the composer from n. The changed mask is
 * passed with its lowest bit set, so 4 becomes 5, and the defaults mask goes through unchanged.
 */
package app.ui.compose;

public final class CheckboxLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $checked;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function1 $onCheckedChange;
    public final Object $url;

    public CheckboxLambda(Object url, androidx.compose.ui.Modifier modifier, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, int changed, int defaultFlags) {
        this.$url = url;
        this.$modifier = modifier;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        FullscreenImageOverlayKt.ZoomableImage(this.$url, this.$modifier, this.$checked, this.$onCheckedChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
