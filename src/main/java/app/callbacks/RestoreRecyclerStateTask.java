/*
 * Runnable that reapplies a saved Parcelable scroll state to a RecyclerView's layout manager when
 * it runs. It checks first that the fragment's view, the adapter and the layout manager are all
 * still in place. All four values are captured at construction and never reassigned, so the state
 * applied is always the one taken when the task was built.
 */
package app.callbacks;

public final /* synthetic */ class RestoreRecyclerStateTask implements java.lang.Runnable {
    public final /* synthetic */ com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment fragment;
    public final /* synthetic */ androidx.recyclerview.widget.RecyclerView recyclerView;
    public final /* synthetic */ app.adapter.ExploreAdapter adapter;
    public final /* synthetic */ android.os.Parcelable state;
    public /* synthetic */ RestoreRecyclerStateTask(com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment fragment, androidx.recyclerview.widget.RecyclerView recyclerView, app.adapter.ExploreAdapter exploreAdapter, android.os.Parcelable parcelable) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = exploreAdapter;
        this.state = parcelable;
    }

    @java.lang.Override
    public final void run() {
        // A null view means the fragment's view is gone by the time the task runs, so nothing is
        // restored and the stale recyclerView is never touched.
        if (this.fragment.getView() != null) {
            androidx.recyclerview.widget.RecyclerView recyclerView = this.recyclerView;
            // Only restore when the list still shows the same adapter.
            if (recyclerView.getAdapter() == this.adapter) {
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // A RecyclerView with no layout manager has nowhere to put the state, so the step
                // is skipped.
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(this.state);
                }
            }
        }
    }
}
