/*
 * Adapts a two-argument composable lambda into a call to DesignComponentsKt.AddImageButton with
 * the stored content callback.
 */
package aid.designer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final Function0 content;
    public final int flags;

    public ActionContent(int flags, Function0 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The incoming changed value is ignored apart from its Number cast. Only the stored flags,
        // with the low bit forced on (6 becomes 7), are passed through RecomposeScopeImplKt.updateChangedFlags.
        int i = flags | 1;
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
        DesignComponentsKt.AddImageButton(content, (androidx.compose.runtime.Composer) composerArg, $changed);
        return Unit.INSTANCE;
    }
}
