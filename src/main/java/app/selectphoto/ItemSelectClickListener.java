/*
 * Forwards a click to SelectPhotoAdapter.onItemClick with the bean fixed at construction. Unlike
 * the position-based listeners, it always reports this same item even if the list changes.
 */
package app.selectphoto;

import android.view.View;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoAdapter;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final SelectPhotoAdapter adapter;
    public final SelectPhotoBean item;

    public ItemSelectClickListener(SelectPhotoAdapter adapter, SelectPhotoBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        SelectPhotoAdapter.onItemClick(this.adapter, this.item);
    }
}
