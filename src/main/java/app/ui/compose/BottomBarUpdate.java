/*
 * Holds the model, state, offset, size and modifier of a PhotoScreens.SheetDragHandle call and
 * re-issues it with the given composer.
 */
package app.ui.compose;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomBarUpdate implements Function2 {

    public final GalleryMediaDataSource model;
    public final GalleryState listState;
    public final float offset;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;

    public BottomBarUpdate(GalleryMediaDataSource model, GalleryState listState, float offset, float size, androidx.compose.ui.Modifier modifier, int flags) {
        this.model = model;
        this.listState = listState;
        this.offset = offset;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value is always the constant 224641 passed through c2.u2_2.d; the incoming
        // Integer does not affect it.
        PhotoScreens.SheetDragHandle(model, listState, offset, size, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224641));
        return Unit.INSTANCE;
    }
}
