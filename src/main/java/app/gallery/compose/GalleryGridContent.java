/*
 * Callback that calls the activity's RenderTitle again with the stored image resource, the stored
 * modifier and flags from u2_2.d(49). This is the same method that GalleryScaffoldContent calls
 * directly with 48 and its own modifier.
 */
package app.gallery.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import et.i0_2;

import tt.p_2;

public final class GalleryGridContent implements p_2 {
    public final ApeGalleryPickerActivity this$0;
    public final int $imageRes;
    public final androidx.compose.ui.d_2 $modifier;

    public GalleryGridContent(ApeGalleryPickerActivity apeGalleryPickerActivity, int imageRes, androidx.compose.ui.d_2 modifier, int flags) {
        this.this$0 = apeGalleryPickerActivity;
        this.$imageRes = imageRes;
        this.$modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int stable = ApeGalleryPickerActivity.$stable;
        int updatedFlags = u2_2.d(49);
        this.this$0.RenderTitle(this.$imageRes, updatedFlags, this.$modifier, composer);
        return i0_2.a;
    }
}
