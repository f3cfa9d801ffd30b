/*
 * Function2 with no content of its own. It tests the flags with composer.shouldExecute, passing bit 0 and
 * whether the low two bits differ from 2, and calls composer.skipToGroupEnd only when that test fails.
 */
package app.avg.result;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SkipGroupComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
