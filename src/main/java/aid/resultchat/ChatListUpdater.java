/*
 * Update step for the RecyclerView that shows the chat list. It builds a render state from the
 * items, the current snapshot id, the loading and generating flags and night mode, and compares it
 * with the last one stored in the shared scroll state. If they differ, it stores the new state and
 * submits the list with a commit callback. If they are the same, it only restores the scroll
 * position when the target moved.
 */
package aid.resultchat;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import java.util.List;

public final class ChatListUpdater implements kotlin.jvm.functions.Function1 {

    /**
     * The position the list should be scrolled to after this update.
     */
    public final int targetPosition;

    public final c2.v1_2 layoutVersion;

    public final AidResultChatActivity activity;

    /**
     * Shared between passes; holds the last render state and the last position scrolled to.
     */
    public final AidResultChatActivity.ScrollState scrollState;
    public final List items;
    public final String currentSnapshotId;
    public final boolean isLoading;

    public final boolean isGenerating;

    public final AidResultChatPresenter presenter;

    public ChatListUpdater(List items, String currentSnapshotId, boolean isLoading, boolean isGenerating, AidResultChatActivity aidResultChatActivity, AidResultChatActivity.ScrollState scrollState, int targetPosition, AidResultChatPresenter aidResultChatPresenter, c2.v1_2 layoutVersion) {
        this.items = items;
        this.currentSnapshotId = currentSnapshotId;
        this.isLoading = isLoading;
        this.isGenerating = isGenerating;
        this.activity = aidResultChatActivity;
        this.scrollState = scrollState;
        this.targetPosition = targetPosition;
        this.presenter = aidResultChatPresenter;
        this.layoutVersion = layoutVersion;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean wasGenerating;
        boolean positionChanged;
        RecyclerView recyclerView = (RecyclerView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        List items = this.items;
        List itemsCopy = kotlin.collections.CollectionsKt.toList((Iterable) items);
        BaseComposeActivity activity = this.activity;
        boolean isNightMode = activity.isNightMode();
        AidResultChatActivity.ResultChatListRenderState resultChatListRenderState = new AidResultChatActivity.ResultChatListRenderState(itemsCopy, this.currentSnapshotId, this.isLoading, this.isGenerating, isNightMode);
        AidResultChatActivity.ScrollState scrollState = this.scrollState;
        // Any change to the items, snapshot id, loading or generating flags or night mode counts
        // as changed and leads to a resubmit.
        boolean unchanged = kotlin.jvm.internal.Intrinsics.areEqual(scrollState.renderState, resultChatListRenderState);
        AidResultChatActivity.ResultChatListRenderState previousRenderState = scrollState.renderState;
        // Taken from the previous render state, so on the first run, with none stored, it is
        // false.
        if (previousRenderState != null && previousRenderState.isGenerating) {
            wasGenerating = true;
        } else {
            wasGenerating = false;
        }
        int scrolledPosition = scrollState.scrolledPosition;
        int targetPosition = this.targetPosition;
        if (scrolledPosition == targetPosition) {
            positionChanged = false;
        } else {
            positionChanged = true;
        }
        AidResultChatPresenter aidResultChatPresenter = this.presenter;
        c2.v1_2 layoutVersion = this.layoutVersion;
        if (!unchanged) {
            scrollState.renderState = resultChatListRenderState;
            // The new render state is stored before submitting, so a repeated call with the same
            // inputs takes the unchanged branch. The callback gets the old and new generating
            // flags and the target for use after the commit.
            aidResultChatPresenter.submitList(items, this.currentSnapshotId, this.isLoading, activity.isNightMode(), new ListCommitCallback(scrollState, wasGenerating, this.isGenerating, positionChanged, targetPosition, recyclerView, aidResultChatPresenter, layoutVersion));
        } else if (positionChanged && aidResultChatPresenter.getItemCount() > 0) {
            scrollState.scrolledPosition = targetPosition;
            // The restore is posted rather than run now, so it happens after the current layout
            // work on the UI thread.
            recyclerView.post(new ScrollRestoreTask(recyclerView, aidResultChatPresenter, scrollState, layoutVersion));
        }
        return kotlin.Unit.INSTANCE;
    }
}
