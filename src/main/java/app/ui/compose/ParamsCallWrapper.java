/*
 * Keeps every argument of TextComposablesKt.TextLayout and replays the call when n is invoked with
 * a composer, so the same text layout can be composed again from stored values.
 */
package app.ui.compose;

public final class ParamsCallWrapper implements kotlin.jvm.functions.Function2 {
    public final Object value;
    public final androidx.compose.ui.Modifier modifier;
    public final long minSize;
    public final long maxSize;
    public final int count;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onStart;
    public final kotlin.jvm.functions.Function1 onEnd;
    public final androidx.compose.runtime.internal.ComposableLambda interactionSource;
    public final int flags;

    public ParamsCallWrapper(
            Object obj,
            androidx.compose.ui.Modifier modifier,
            long minSize,
            long maxSize,
            int count,
            boolean enabled,
            kotlin.jvm.functions.Function1 onStart,
            kotlin.jvm.functions.Function1 onEnd,
            androidx.compose.runtime.internal.ComposableLambda interactionSource,
            int flags) {
        this.value = obj;
        this.modifier = modifier;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.count = count;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.interactionSource = interactionSource;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        TextComposablesKt.TextLayout(
                this.value,
                this.modifier,
                this.minSize,
                this.maxSize,
                this.count,
                this.enabled,
                this.onStart,
                this.onEnd,
                this.interactionSource,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
