/*
 * Composable lambda that calls ComposeExtKt.OnLifecycleStateChanged with the stored value and
 * content callback, the composer, flags with the low bit set through RecomposeScopeImplKt.updateChangedFlags, and extra; its
 * second argument is ignored.
 */
package app.ui.compose;

public final class ParameterizedComposable2 implements kotlin.jvm.functions.Function2 {
    public final Object value;
    public final kotlin.jvm.functions.Function1 content;
    public final int flags;
    public final int extra;

    public ParameterizedComposable2(Object obj, kotlin.jvm.functions.Function1 content, int i, int i2) {
        this.value = obj;
        this.content = content;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ComposeExtKt.OnLifecycleStateChanged(this.value, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra);
        return kotlin.Unit.INSTANCE;
    }
}
