/*
 * Draws the result state's items as an action list with padding 16.
 */
package app.ui.callbacks;

import java.util.List;

public final class ListContentInvoker implements kotlin.jvm.functions.Function2 {
    public final ResultState state;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public ListContentInvoker(ResultState state, kotlin.jvm.functions.Function1 onItemClick) {
        this.state = state;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        // The body runs only when composer.s passes; with changed 2 the second argument is false,
        // and composer.H runs when the check fails.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // state.items is read on every pass and goes through o2.j_2.a before the list receives
            // it.
            List list = o2.j_2.a(state.items);
            androidx.compose.ui.Modifier padded = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16);
            AidResultKt.ActionList(list, onItemClick, padded, false, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
