/*
 * Handles a tap on a gallery image row. Outside selection mode it hides the unread dot, sets
 * picDesc on the entity and reports the entity to the gallery adapter's clickListener with type 1.
 */
package aid.resources;

import android.view.View;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.history.type.EntityActionFunction;

import layouts.ItemGalleryHistoryBinding;

public final class GalleryChatMessageClickListener implements View.OnClickListener {

    public final GalleryHistoryAdapter adapter;
    public final ItemGalleryHistoryBinding binding;
    public final ChatMessageEntity entity;

    public GalleryChatMessageClickListener(GalleryHistoryAdapter galleryHistoryAdapter, ItemGalleryHistoryBinding binding, ChatMessageEntity chatMessageEntity) {
        this.adapter = galleryHistoryAdapter;
        this.binding = binding;
        this.entity = chatMessageEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In selection mode the tap only toggles the checkbox, and the unread state is left alone.
        if (this.adapter.showCheckboxes) {
            this.binding.checkBox.performClick();
            return;
        }
        // The dot is hidden at once, without a rebind.
        this.binding.unreadDot.setVisibility(View.GONE);
        // The entity object is changed in place, so later readers of picDesc on it see "1".
        this.entity.setPicDesc("1");
        EntityActionFunction entityActionFunction = this.adapter.clickListener;
        if (entityActionFunction != null) {
            entityActionFunction.invoke(this.entity, 1);
        }
    }
}
