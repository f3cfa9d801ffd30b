/*
 * Invokes BorderKt.activeBorder with the captured active flag and border lambda, the given
 * composer, and flags derived from the stored changed value.
 */
package app.ui.border;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ModeBorderContent implements Function2 {

    public final boolean active;
    public final androidx.compose.runtime.internal.ComposableLambda borderStyle;
    public final int changed;

    public ModeBorderContent(
        boolean active,
        androidx.compose.runtime.internal.ComposableLambda borderStyle,
        int changed
    ) {
        this.active = active;
        this.borderStyle = borderStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is never read. The stored flags, with the lowest bit ORed in, pass through
        // updateChangedFlags, and the lambda is cast to Function2 for activeBorder.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BorderKt.activeBorder(this.active, (kotlin.jvm.functions.Function2) this.borderStyle, composer,
            updatedChanged);
        return Unit.INSTANCE;
    }
}
