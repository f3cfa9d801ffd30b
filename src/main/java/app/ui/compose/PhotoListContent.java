/*
 * Runs PhotoPreviewContentKt.PhotoPreviewContent again with the stored items, index, onClick and
 * modifier. changedFlags gets its low bit forced on and goes through c2.u2_2.d, while defaultFlags
 * is passed unchanged.
 */
package app.ui.compose;

import java.util.List;

public final class PhotoListContent implements tt.p_2 {
    public final List items;
    public final int index;
    public final tt.a_2 onClick;
    public final androidx.compose.ui.d_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public PhotoListContent(List items, int index, tt.a_2 onClick, androidx.compose.ui.d_2 modifier, int changedFlags, int defaultFlags) {
        this.items = items;
        this.index = index;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object n(Object object, Object object2) {
        c2.j_2 composer = (c2.j_2) object;
        ((Integer) object2).getClass();
        int changed = c2.u2_2.d(this.changedFlags | 1);
        PhotoPreviewContentKt.PhotoPreviewContent(this.items, this.index, this.onClick, this.modifier, composer, changed, this.defaultFlags);
        return et.i0_2.a;
    }
}
