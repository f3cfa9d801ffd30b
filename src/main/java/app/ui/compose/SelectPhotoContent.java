/*
 * Runs PhotoScreens.SelectPhotoCell again for one stored item and its onSelect handler.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;

public final class SelectPhotoContent implements tt.p_2 {
    public final SelectPhotoItem item;
    public final tt.l_2 onSelect;

    public SelectPhotoContent(SelectPhotoItem item, tt.l_2 onSelect, int changed) {
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override
    public final Object n(Object object, Object object2) {
        c2.j_2 composer = (c2.j_2) object;
        ((Integer) object2).getClass();
        // The flag word is always c2.u2_2.d(1), whatever integer n receives.
        int changedFlags = c2.u2_2.d(1);
        PhotoScreens.SelectPhotoCell(this.item, this.onSelect, composer, changedFlags);
        return et.i0_2.a;
    }
}
