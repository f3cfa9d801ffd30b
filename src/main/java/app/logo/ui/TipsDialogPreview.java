/*
 * Replays TipsDialogs.TipsDialog with the composer it receives, and always passes flags built by
 * updateChangedFlags from 1 rather than from its own Integer argument.
 */
package app.logo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipsDialogPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TipsDialogs.TipsDialog(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
