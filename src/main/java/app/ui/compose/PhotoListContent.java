/*
 * Runs PhotoPreviewContentKt.PhotoPreviewContent again with the stored items, index, onClick and
 * modifier. changedFlags gets its low bit forced on and goes through RecomposeScopeImplKt.updateChangedFlags, while defaultFlags
 * is passed unchanged.
 */
package app.ui.compose;

import java.util.List;

public final class PhotoListContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final int index;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public PhotoListContent(List items, int index, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changedFlags, int defaultFlags) {
        this.items = items;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PhotoPreviewContentKt.PhotoPreviewContent(this.items, this.index, this.onClick, this.modifier, composer, changed, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
