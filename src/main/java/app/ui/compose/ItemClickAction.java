/*
 * Click callback bound to one SelectPhotoItem: c hands that item to onSelect and returns
 * kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;

public final class ItemClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final SelectPhotoItem item;

    public ItemClickAction(kotlin.jvm.functions.Function1 onSelect, SelectPhotoItem item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
