/*
 * Re-invokes `LazyListEffects.OnFirstVisibleItemChanged` with the stored list state, item count
 * and content callback. The flag argument is always `RecomposeScopeImplKt.updateChangedFlags(1)`.
 */
package app.ui.compose;

public final class ForwardingContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.lazy.LazyListState state;

    public final int count;

    public final kotlin.jvm.functions.Function1 content;

    public ForwardingContent(androidx.compose.foundation.lazy.LazyListState state, int count, kotlin.jvm.functions.Function1 content, int initialIndex) {
        this.state = state;
        this.count = count;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        // No stored `changed` value exists here, so the flags are built from the constant 1 alone.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        LazyListEffects.OnFirstVisibleItemChanged(this.state, this.count, this.content, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
