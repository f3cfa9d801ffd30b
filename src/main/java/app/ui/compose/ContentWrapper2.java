/*
 * Captures a duration, an action and changed flags so the failed-image placeholder can be
 * restarted through a Function2 taking a composer and flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    public final Function0 action;
    public final long durationMillis;
    public final int flags;

    public ContentWrapper2(long j, Function0 function0, int i) {
        this.durationMillis = j;
        this.action = function0;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored; the stored flags with bit 1 set are passed on, so the
        // placeholder is recomposed from the captured duration and action.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GenerationContentJavaForms.RetryContent(this.durationMillis, this.action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
