/*
 * Callback that calls ComposeExtKt.Content again with the stored modifier and flags from
 * u2_2.d(1). It takes only the composer from its arguments; obj2 is not read.
 */
package app.gallery.compose;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;

    public ModifierContent(androidx.compose.ui.Modifier modifier, int flags) {
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ComposeExtKt.Content(this.$modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
