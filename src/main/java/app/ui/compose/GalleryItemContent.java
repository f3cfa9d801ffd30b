/*
 * List item that shows the gallery menu entry. It calls PhotoScreens.MenuIconItem with the stored
 * iconSize, the ic_pop_gallery drawable, the history_type_gallery label and
 * galleryState.onGalleryClick as its action.
 */
package app.ui.compose;

import com.lansalix.ai.chat.assistant.robot.R;

public final class GalleryItemContent implements kotlin.jvm.functions.Function3 {
    public final float iconSize;
    public final GalleryState galleryState;

    public GalleryItemContent(float iconSize, GalleryState galleryState) {
        this.iconSize = iconSize;
        this.galleryState = galleryState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int changed = (Integer) object3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 0x11 covers the low bit and bit 16. The item is skipped with composer.H only when
        // that part of changed is exactly 16.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            int icon = R.drawable.ic_pop_gallery;
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.history_type_gallery, composer, 0);
            kotlin.jvm.functions.Function0<kotlin.Unit> onGalleryClick = this.galleryState.onGalleryClick;
            PhotoScreens.MenuIconItem(this.iconSize, icon, label, onGalleryClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
