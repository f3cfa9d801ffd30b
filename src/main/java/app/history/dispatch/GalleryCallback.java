/*
 * Zero-argument callback whose kind picks what it builds. Kind 0 returns a new adapter for the
 * gallery history tab. Any other kind opens the reference sheet in StyleTransferActivity and
 * returns kotlin.Unit.INSTANCE. Each adapter listener is a reference to the fragment's method: row
 * clicks, the faster action and selection changes reach onGalleryMessageClick, onGalleryFasterClick
 * and notifyDeleteSelectionChanged.
 */
package app.history.dispatch;

import aid.resources.GalleryHistoryAdapter;

import com.lansalix.ai.chat.ui.history.type.BillingLambda;
import com.lansalix.ai.chat.ui.history.type.EntityActionFunction;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeGalleryFragment;
import com.lansalix.ai.chat.ui.history.type.RefreshLambda;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

public final class GalleryCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public GalleryCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Object target = this.target;
        switch (currentKind) {
            case 0:
                HistoryTypeGalleryFragment historyTypeGalleryFragment = (HistoryTypeGalleryFragment) target;
                GalleryHistoryAdapter galleryHistoryAdapter = new GalleryHistoryAdapter();
                // Every call builds a new adapter, so these listeners are wired only on the
                // instance that this call returns.
                galleryHistoryAdapter.setClickListener(historyTypeGalleryFragment::onGalleryMessageClick);
                galleryHistoryAdapter.setCheckListener(historyTypeGalleryFragment::onGalleryFasterClick);
                galleryHistoryAdapter.setRetryListener(historyTypeGalleryFragment::notifyDeleteSelectionChanged);
                return galleryHistoryAdapter;
            default:
                StyleTransferActivity styleTransferActivity = (StyleTransferActivity) target;
                // Setting showReferenceSheet to TRUE is the only effect of this branch, and
                // nothing here sets it back.
                styleTransferActivity.showReferenceSheet.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
