/*
 * Does the same lookup as ItemClickListener, but for a CameraGalleryViewHolder. On click, the bean
 * at the holder's current binding position is passed to SelectPhotoAdapter.onItemClick.
 */
package app.selectphoto;

import android.view.View;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListenerWithHolder implements View.OnClickListener {
    public final SelectPhotoAdapter adapter;
    public final SelectPhotoAdapter.CameraGalleryViewHolder holder;

    public ItemClickListenerWithHolder(SelectPhotoAdapter adapter, SelectPhotoAdapter.CameraGalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        final SelectPhotoAdapter photoAdapter = this.adapter;
        // Reading the position on every click keeps the lookup correct after items move. A
        // position outside the list makes get throw.
        final Object value = photoAdapter.getCurrentList().get(this.holder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        SelectPhotoAdapter.onItemClick(photoAdapter, (SelectPhotoBean)value);
    }
}
