/*
 * Decides how the chat list scrolls after its content changes, based on whether it is loading,
 * empty, deleting, and whether the sheet is visible. When loading with content, it registers a
 * one-off layout listener and asks for a layout so the scroll waits for new item sizes. It always
 * posts a runnable that scrolls and refreshes after the current frame.
 */
package aid.resultchat;

import androidx.recyclerview.widget.RecyclerView;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableBooleanState;

public final class ResultScrollAction implements Function0 {
    public final AidResultChatActivity.ScrollState scrollState;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final boolean isDeleting;
    public final int position;
    public final RecyclerView recyclerView;
    public final AidResultChatPresenter presenter;
    public final MutableBooleanState sheetState;

    public ResultScrollAction(AidResultChatActivity.ScrollState scrollState, boolean z, boolean z2, boolean z3, int i, RecyclerView recyclerView, AidResultChatPresenter aidResultChatPresenter, MutableBooleanState mutableBooleanState) {
        this.scrollState = scrollState;
        this.isLoading = z;
        this.isEmpty = z2;
        this.isDeleting = z3;
        this.position = i;
        this.recyclerView = recyclerView;
        this.presenter = aidResultChatPresenter;
        this.sheetState = mutableBooleanState;
    }

    /**
     * Reads and writes the shared scroll state, so the listener and runnable queued here see the
     * target position set below.
     */
    @Override
    public final Object invoke() {
        int i = AidResultChatActivity.STABILITY;
        AidResultChatActivity.ScrollState scrollState = this.scrollState;
        SheetVisibilityHolder sheetVisibilityHolder = scrollState.visibility;
        boolean z = scrollState.checkSheet;
        // Equivalent to: no sheet check is needed, or the sheet is visible.
        boolean z2 = !z || (z && sheetVisibilityHolder.visible);
        boolean isDeleting = this.isDeleting;
        boolean z3 = isDeleting || z2;
        // For example, loading with items, not deleting, a sheet check set and the sheet hidden
        // gives z2 false, z3 false and z4 false, so no layout listener is added.
        boolean z4 = this.isLoading && !this.isEmpty && z3;
        if (isDeleting) {
            // A delete stores its position as the scroll target before either queued step runs.
            scrollState.targetPosition = this.position;
        }
        RecyclerView recyclerView = this.recyclerView;
        AidResultChatPresenter aidResultChatPresenter = this.presenter;
        MutableBooleanState mutableBooleanState = this.sheetState;
        if (z4) {
            // The listener is added before requestLayout so that it catches the layout this
            // request triggers.
            recyclerView.addOnLayoutChangeListener(new LayoutScrollListener(recyclerView, aidResultChatPresenter, scrollState, mutableBooleanState));
            recyclerView.requestLayout();
        }
        // Posted in every case, whether or not the layout listener was added.
        recyclerView.post(new ScrollAndRefreshRunnable(isDeleting, z2, recyclerView, scrollState, aidResultChatPresenter, mutableBooleanState));
        return Unit.INSTANCE;
    }
}
