/*
 * A one-argument callback that does nothing with its UserCustomPhoto except reject null, then
 * returns Unit.
 */
package app.ui.compose;

import app.selectphoto.UserCustomPhoto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lambda: { it -> }
public final class ItClickHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((UserCustomPhoto) obj, "it");
        return Unit.INSTANCE;
    }
}
