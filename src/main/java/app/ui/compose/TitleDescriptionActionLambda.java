/*
 * Holds a title, a description, confirm and cancel callbacks and a changed mask, and on each n
 * call replays ComposeExtKt.MessageDialog with them and the composer, setting the mask's
 * lowest bit first (2 becomes 3); the second argument to n is not read.
 */
package app.ui.compose;

public final class TitleDescriptionActionLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final String $description;
    public final String $title;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final kotlin.jvm.functions.Function0 $onConfirm;

    public TitleDescriptionActionLambda(String title, String description, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, int changed) {
        this.$title = title;
        this.$description = description;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ComposeExtKt.MessageDialog(this.$title, this.$description, this.$onConfirm, this.$onCancel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
