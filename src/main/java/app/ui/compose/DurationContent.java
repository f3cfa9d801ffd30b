/*
 * Wraps the loading indicator as a Function2 of composer and changed flags, so it can be handed
 * over as a restartable composable lambda holding the duration to show.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationContent implements Function2 {
    public final long durationMillis;

    public DurationContent(long j, int i) {
        this.durationMillis = j;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Ignores the incoming flags and passes changed flags derived from 1, so the indicator
        // recomposes from the stored duration alone.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        LottieComponents.loadingIndicator(this.durationMillis, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
