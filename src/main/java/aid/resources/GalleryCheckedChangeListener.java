/*
 * Copies a gallery row's checkbox state into its data and mask, then calls the gallery adapter's
 * retryListener.
 */
package aid.resources;

import android.view.View;
import android.widget.CompoundButton;

import com.lansalix.ai.chat.ui.history.type.RefreshLambda;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ChatHistoryAdapter.ChatHistoryData data;
    public final View mask;
    public final GalleryHistoryAdapter adapter;

    public GalleryCheckedChangeListener(ChatHistoryAdapter.ChatHistoryData chatHistoryData, View view, GalleryHistoryAdapter galleryHistoryAdapter) {
        this.data = chatHistoryData;
        this.mask = view;
        this.adapter = galleryHistoryAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
        this.data.isSelected = z;
        // The mask follows only the checked state and ignores selection mode: checked shows it,
        // unchecked hides it.
        this.mask.setVisibility(z ? View.VISIBLE : View.GONE);
        // This runs after isSelected is written, so the listener sees the updated state.
        RefreshLambda refreshLambda = this.adapter.retryListener;
        if (refreshLambda != null) {
            refreshLambda.invoke();
        }
    }
}
