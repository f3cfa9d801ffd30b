package app.avg.result;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in as a list content callback that draws nothing: it only requires the list to be
 * non-null, throwing otherwise, and returns Unit.
 */
public final class EmptyListHandler implements Function3 {
    @Override
    public final Object invoke(Object it, Object composerArg, Object changedArg) {
        List list = (List) it;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(list, "it");
        return Unit.INSTANCE;
    }
}
