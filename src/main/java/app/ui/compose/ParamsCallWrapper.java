/*
 * Keeps every argument of TextComposablesKt.TextLayout and replays the call when n is invoked with
 * a composer, so the same text layout can be composed again from stored values.
 */
package app.ui.compose;

public final class ParamsCallWrapper implements tt.p_2 {
    public final Object value;
    public final androidx.compose.ui.d_2 modifier;
    public final long minSize;
    public final long maxSize;
    public final int count;
    public final boolean enabled;
    public final tt.l_2 onStart;
    public final tt.l_2 onEnd;
    public final k2.f_2 interactionSource;
    public final int flags;

    public ParamsCallWrapper(
            Object obj,
            androidx.compose.ui.d_2 modifier,
            long minSize,
            long maxSize,
            int count,
            boolean enabled,
            tt.l_2 onStart,
            tt.l_2 onEnd,
            k2.f_2 interactionSource,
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
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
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
                c2.u2_2.d(this.flags | 1));
        return et.i0_2.a;
    }
}
