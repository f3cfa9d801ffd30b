/*
 * Callback that calls the activity's RenderScreen with flags from u2_2.d(1) and the supplied
 * composer. GalleryFooterContent makes exactly the same call, and neither draws anything of its
 * own.
 */
package app.gallery.compose;

import c2.u2_2;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import et.i0_2;

import tt.p_2;

public final class GalleryHeaderContent implements p_2 {
    public final ApeGalleryPickerActivity this$0;

    public GalleryHeaderContent(ApeGalleryPickerActivity apeGalleryPickerActivity, int flags) {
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
