/*
 * Runs PhotoScreens.SelectPhotoCell again for one stored item and its onSelect handler.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;

public final class SelectPhotoContent implements kotlin.jvm.functions.Function2 {
    public final SelectPhotoItem item;
    public final kotlin.jvm.functions.Function1 onSelect;

    public SelectPhotoContent(SelectPhotoItem item, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // The flag word is always RecomposeScopeImplKt.updateChangedFlags(1), whatever integer n receives.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PhotoScreens.SelectPhotoCell(this.item, this.onSelect, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
