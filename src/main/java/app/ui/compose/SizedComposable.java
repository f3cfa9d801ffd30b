/*
 * Composable lambda that draws PhotoScreens.SheetDragHandle with the stored data source, click
 * handler, width and height, using a modifier built by g_2.r from d_2.a_2.a. When composer.s
 * rejects the change bits, composer.H is called instead and nothing is drawn.
 */
package app.ui.compose;

public final class SizedComposable implements tt.p_2 {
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
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.r(androidx.compose.ui.d_2.a_2.a);
            // The last argument is a fixed value, not derived from the change bits received in
            // obj2.
            PhotoScreens.SheetDragHandle(this.config, this.style, this.width, this.height, modifier, composer, 224640);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
