/*
 * Calls ComposeExtKt.BackButton with the stored flags (low bit set, through RecomposeScopeImplKt.updateChangedFlags), extra,
 * the composer, action and enabled.
 */
package app.ui.compose;

public final class FlaggedComposable implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;
    public final int extra;

    /**
     * Constructor order (flags, extra, action, enabled) differs from the call order in n, so
     * swapping the two ints changes which value gets the low bit.
     */
    public FlaggedComposable(int i, int i2, kotlin.jvm.functions.Function0 action, boolean z) {
        this.enabled = z;
        this.action = action;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ComposeExtKt.BackButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra, composer, this.action, this.enabled);
        return kotlin.Unit.INSTANCE;
    }
}
