/*
 * Composable lambda that draws PhotoScreens.SheetDragHandle with the stored data source, click
 * handler, width and height, using a modifier built by g_2.r from d_2.a_2.a. When composer.s
 * rejects the change bits, composer.H is called instead and nothing is drawn.
 */
package app.ui.compose;

public final class SizedComposable implements kotlin.jvm.functions.Function2 {
    public final GalleryMediaDataSource config;
    public final GalleryPickerClick style;
    public final float width;
    public final float height;

    public SizedComposable(GalleryMediaDataSource galleryMediaDataSource, GalleryPickerClick galleryPickerClick, float width, float height) {
        this.config = galleryMediaDataSource;
        this.style = galleryPickerClick;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            // The last argument is a fixed value, not derived from the change bits received in
            // obj2.
            PhotoScreens.SheetDragHandle(this.config, this.style, this.width, this.height, modifier, composer, 224640);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
