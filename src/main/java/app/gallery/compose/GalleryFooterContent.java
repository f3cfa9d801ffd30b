/*
 * Callback that calls the activity's RenderScreen with u2_2.d(1) flags and the supplied composer.
 * This is the same call GalleryHeaderContent makes, so neither one draws content specific to its
 * own position.
 */
package app.gallery.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import et.i0_2;

import tt.p_2;

public final class GalleryFooterContent implements p_2 {
    public final ApeGalleryPickerActivity this$0;

    public GalleryFooterContent(ApeGalleryPickerActivity apeGalleryPickerActivity, int flags) {
        this.this$0 = apeGalleryPickerActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int stable = ApeGalleryPickerActivity.$stable;
        int updatedFlags = u2_2.d(1);
        this.this$0.RenderScreen(updatedFlags, composer);
        return i0_2.a;
    }
}
