/*
 * Click callback bound to one SelectPhotoItem: c hands that item to onSelect and returns
 * et.i0_2.a.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;

public final class ItemClickAction implements tt.a_2 {
    public final tt.l_2 onSelect;
    public final SelectPhotoItem item;

    public ItemClickAction(tt.l_2 onSelect, SelectPhotoItem item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object c() {
        this.onSelect.b(this.item);
        return et.i0_2.a;
    }
}
