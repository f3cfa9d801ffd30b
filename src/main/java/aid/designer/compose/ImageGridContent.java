/*
 * Forwards a stored scope, option list, enabled and loading flags, click callback and select
 * callback to DesignComponentsKt.ImageGrid when invoked as a two-argument composable.
 */
package aid.designer.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageGridContent implements Function2 {
    /**
     * The scope is captured at construction, so ImageGrid always receives the scope this object
     * was created with, not one supplied at call time.
     */
    public final androidx.compose.foundation.layout.ColumnScope scope;
    public final List options;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final Function2 onSelect;
    public final int flags;

    public ImageGridContent(androidx.compose.foundation.layout.ColumnScope scope, List options, boolean enabled, boolean loading, Function0 onClick, Function2 onSelect, int flags) {
        this.scope = scope;
        this.options = options;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).getClass();
        // The stored flags with the low bit forced on (for example 6 becomes 7) are passed through
        // RecomposeScopeImplKt.updateChangedFlags.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DesignComponentsKt.designContent(scope, options, enabled, loading, onClick, onSelect, composer, $changed);
        return Unit.INSTANCE;
    }
}
