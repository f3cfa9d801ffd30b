/*
 * Replays a TextLabel call for $value. The constructor's changed argument is not kept, so the
 * flags are always derived from 1.
 */
package app.ui.compose;

public final class ComposeStringLambda implements kotlin.jvm.functions.Function2 {
    public final String $value;

    public ComposeStringLambda(String str, int changed) {
        this.$value = str;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        TextLabelKt.TextLabel(this.$value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
