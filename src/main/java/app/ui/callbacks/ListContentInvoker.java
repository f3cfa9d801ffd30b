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
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = (Integer) changedObj;
        // The body runs only when composer.s passes; with changed 2 the second argument is false,
        // and composer.H runs when the check fails.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            // state.items is read on every pass and goes through o2.j_2.a before the list receives
            // it.
            List list = o2.j_2.a(state.items);
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.g_2.a,
                    16);
            AidResultKt.ActionList(list, onItemClick, padded, false, composer, 384, 8);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
