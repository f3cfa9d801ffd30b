/*
 * Callback that calls the activity's RenderScreen with u2_2.d(1) flags and the supplied composer.
 * This is the same call GalleryHeaderContent makes, so neither one draws content specific to its
 * own position.
 */
package app.gallery.compose;


import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class GalleryFooterContent implements Function2 {
    public final ApeGalleryPickerActivity this$0;

    public GalleryFooterContent(ApeGalleryPickerActivity apeGalleryPickerActivity, int flags) {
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
