/*
 * Handles a tap on a gallery task row. In selection mode it toggles the checkbox; otherwise it
 * passes the row's entity to the adapter's clickListener with the fixed type 5.
 */
package aid.resources;

import android.view.View;
import android.widget.CheckBox;

import common.ItemGalleryHistoryFailedBinding;

import com.lansalix.ai.chat.ui.history.type.EntityActionFunction;

public final class GalleryCheckBoxClickListener implements View.OnClickListener {

    public final GalleryHistoryAdapter adapter;
    public final ItemGalleryHistoryFailedBinding binding;
    public final ChatHistoryAdapter.ChatHistoryData data;

    public GalleryCheckBoxClickListener(GalleryHistoryAdapter galleryHistoryAdapter, ItemGalleryHistoryFailedBinding binding, ChatHistoryAdapter.ChatHistoryData chatHistoryData) {
        this.adapter = galleryHistoryAdapter;
        this.binding = binding;
        this.data = chatHistoryData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The binding's checkBox field is cast to CheckBox here, so it must hold a CheckBox.
        if (this.adapter.showCheckboxes) {
            this.binding.checkBox.performClick();
            return;
        }
        EntityActionFunction entityActionFunction = this.adapter.clickListener;
        if (entityActionFunction != null) {
            // Unlike GalleryItemClickListener, the type here is constant and does not depend on
            // the message status.
            entityActionFunction.invoke(this.data.entity, 5);
        }
    }
}
