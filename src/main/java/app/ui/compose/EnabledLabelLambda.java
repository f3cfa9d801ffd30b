/*
 * Replays ComposeExtKt.ConfirmDialog with the stored hasPaid flag, label, enabledText,
 * openGateKeeper callback and defaults mask. It also passes the composer from n and the changed
 * mask with its lowest bit forced on (8 becomes 9). The second argument to n is never read, and no
 * field changes after construction.
 */
package app.ui.compose;

public final class EnabledLabelLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $enabledText;
    public final boolean $hasPaid;
    public final String $label;
    public final kotlin.jvm.functions.Function0 $openGateKeeper;

    public EnabledLabelLambda(boolean hasPaid, String label, String enabledText, kotlin.jvm.functions.Function0 openGateKeeper, int changed, int defaultFlags) {
        this.$hasPaid = hasPaid;
        this.$label = label;
        this.$enabledText = enabledText;
        this.$openGateKeeper = openGateKeeper;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ComposeExtKt.ConfirmDialog(this.$hasPaid, this.$label, this.$enabledText, this.$openGateKeeper, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
