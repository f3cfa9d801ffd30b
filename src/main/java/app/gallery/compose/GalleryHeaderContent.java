/*
 * Callback that calls the activity's RenderScreen with flags from u2_2.d(1) and the supplied
 * composer. GalleryFooterContent makes exactly the same call, and neither draws anything of its
 * own.
 */
package app.gallery.compose;


import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class GalleryHeaderContent implements Function2 {
    public final ApeGalleryPickerActivity this$0;

    public GalleryHeaderContent(ApeGalleryPickerActivity apeGalleryPickerActivity, int flags) {
        this.this$0 = apeGalleryPickerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int stable = ApeGalleryPickerActivity.$stable;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        this.this$0.RenderScreen(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
