/*
 * Handles a tap on a gallery history row. In selection mode it toggles the checkbox. Otherwise it
 * derives an open type from the message status and passes the entity and that type to the gallery
 * adapter's clickListener, using the same mapping as VideoChatClickListener.
 */
package aid.resources;

import android.view.View;

import com.lansalix.ai.chat.ui.history.type.EntityActionFunction;

import layouts.ItemGalleryHistoryRetryBinding;


public final class GalleryItemClickListener implements View.OnClickListener {

    public final GalleryHistoryAdapter adapter;
    public final ItemGalleryHistoryRetryBinding binding;
    public final ChatHistoryAdapter.ChatHistoryData data;

    public GalleryItemClickListener(GalleryHistoryAdapter galleryHistoryAdapter, ItemGalleryHistoryRetryBinding binding, ChatHistoryAdapter.ChatHistoryData chatHistoryData) {
        this.adapter = galleryHistoryAdapter;
        this.binding = binding;
        this.data = chatHistoryData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // performClick routes selection through the checkbox's change listener, so the item is not
        // opened.
        if (this.adapter.showCheckboxes) {
            this.binding.checkBox.performClick();
            return;
        }
        ChatHistoryAdapter.ChatHistoryData chatHistoryData = this.data;
        // Status ordinal 3 opens with type 3, ordinal 6 with type 7, anything else with type 4.
        int ordinal = GenerateStatusKt.generationStatus(chatHistoryData.entity).ordinal();
        int i = 3;
        if (ordinal != 3) {
            i = ordinal != 6 ? 4 : 7;
        }
        // clickListener is read at click time; with none set, the tap has no effect.
        EntityActionFunction entityActionFunction = this.adapter.clickListener;
        if (entityActionFunction != null) {
            entityActionFunction.invoke(chatHistoryData.entity, i);
        }
    }
}
