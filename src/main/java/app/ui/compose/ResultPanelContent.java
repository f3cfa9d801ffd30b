/*
 * Replays a DialogTypeKt.GalleryPickerDialog call with the captured action, viewModel and possibly
 * null extra content, using the composer given to invoke.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable invoke(composer, changed) lambda
public final class ResultPanelContent implements Function2 {
    public final Function0 action;
    public final GalleryPickerClick viewModel;
    public final Function3 extraContent;
    public final int flags;
    public final int extraFlags;

    public ResultPanelContent(Function0 function0, GalleryPickerClick viewModel, Function3 content3, int i, int i2) {
        this.action = function0;
        this.viewModel = viewModel;
        this.extraContent = content3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // flags gets bit 0 set and passes through updateChangedFlags. extraFlags is forwarded
        // untouched as the last argument, and the incoming int is discarded.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DialogTypeKt.GalleryPickerDialog(this.action, this.viewModel, this.extraContent, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
