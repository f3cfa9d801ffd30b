/*
 * On click, looks up the bean at the holder's current binding position in the adapter's current
 * list and passes it to SelectPhotoAdapter.onItemClick.
 */
package app.selectphoto;

import android.view.View;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final SelectPhotoAdapter adapter;
    public final SelectPhotoAdapter.DemoViewHolder holder;

    public ItemClickListener(SelectPhotoAdapter adapter, SelectPhotoAdapter.DemoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        final SelectPhotoAdapter photoAdapter = this.adapter;
        // The position is read at click time, not bind time, so it follows later list changes. A
        // position outside the list makes get throw IndexOutOfBoundsException.
        final Object value = photoAdapter.getCurrentList().get(this.holder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        SelectPhotoAdapter.onItemClick(photoAdapter, (SelectPhotoBean)value);
    }
}
