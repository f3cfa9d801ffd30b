/*
 * Captures the arguments of a PhotoScreens.ModalSheet call and replays them when n is invoked with
 * a composer, so the same sheet can be composed again from the stored values.
 */
package app.ui.compose;

public final class SlotContentLambda implements kotlin.jvm.functions.Function2 {
    public final GalleryMediaDataSource layoutState;
    public final GalleryPickerClick textStyle;
    public final long startOffset;
    public final long endOffset;
    public final androidx.compose.foundation.shape.RoundedCornerShape padding;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda interactionSource;
    public final androidx.compose.runtime.internal.ComposableLambda contentSlot;

    /**
     * The trailing int parameter is accepted but never stored, and the shape argument is kept in
     * the field named padding.
     */
    public SlotContentLambda(
            GalleryMediaDataSource galleryMediaDataSource,
            GalleryPickerClick galleryPickerClick,
            long startOffset,
            long endOffset,
            androidx.compose.foundation.shape.RoundedCornerShape shape,
            androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.internal.ComposableLambda interactionSource,
            androidx.compose.runtime.internal.ComposableLambda contentSlot,
            int i) {
        this.layoutState = galleryMediaDataSource;
        this.textStyle = galleryPickerClick;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.padding = shape;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and discarded. The eight stored values are passed in
        // constructor order, and the flags are always the fixed value run through c2.u2_2.d.
        PhotoScreens.ModalSheet(this.layoutState, this.textStyle, this.startOffset, this.endOffset, this.padding, this.modifier, this.interactionSource, this.contentSlot, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(14155777));
        return kotlin.Unit.INSTANCE;
    }
}
