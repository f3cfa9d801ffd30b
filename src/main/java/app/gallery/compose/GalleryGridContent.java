/*
 * Callback that calls the activity's RenderTitle again with the stored image resource, the stored
 * modifier and flags from u2_2.d(49). This is the same method that GalleryScaffoldContent calls
 * directly with 48 and its own modifier.
 */
package app.gallery.compose;


import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class GalleryGridContent implements Function2 {
    public final ApeGalleryPickerActivity this$0;
    public final int $imageRes;
    public final androidx.compose.ui.Modifier $modifier;

    public GalleryGridContent(ApeGalleryPickerActivity apeGalleryPickerActivity, int imageRes, androidx.compose.ui.Modifier modifier, int flags) {
        this.this$0 = apeGalleryPickerActivity;
        this.$imageRes = imageRes;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int stable = ApeGalleryPickerActivity.$stable;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        this.this$0.RenderTitle(this.$imageRes, this.$modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
