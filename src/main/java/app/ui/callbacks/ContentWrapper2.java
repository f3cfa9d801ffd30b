/*
 * Replays an ActionList call with the items, click callback, modifier, enabled flag and default
 * mask stored when it was built, so the list can be recomposed on its own. Before the call, the
 * stored changed flags get their lowest bit set and go through updateChangedFlags. The Integer
 * passed to invoke is only null-checked.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * Passed to ActionList unchanged; unlike changedFlags, it is not adjusted before the call.
     */
    public final int defaultFlags;

    public ContentWrapper2(List list, Function1 function1, Modifier modifier, boolean z, int i, int i2) {
        items = list;
        onItemClick = function1;
        this.modifier = modifier;
        enabled = z;
        changedFlags = i;
        defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AidResultKt.ActionList(items, onItemClick, modifier, enabled, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
