/*
 * Replays ComposeExtKt.TitleBarWithBack with the stored label, back callback and menu content,
 * plus the composer and the changed mask with its lowest bit set (2 becomes 3). The defaults mask
 * goes through as given, and the second argument to n is not read.
 */
package app.ui.compose;

public final class LabelledButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $label;
    public final kotlin.jvm.functions.Function2 $menuContent;
    public final kotlin.jvm.functions.Function0 $onClickBack;

    public LabelledButtonLambda(String label, kotlin.jvm.functions.Function0 onClickBack, kotlin.jvm.functions.Function2 menuContent, int changed, int defaultFlags) {
        this.$label = label;
        this.$onClickBack = onClickBack;
        this.$menuContent = menuContent;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ComposeExtKt.TitleBarWithBack(this.$label, this.$onClickBack, this.$menuContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
