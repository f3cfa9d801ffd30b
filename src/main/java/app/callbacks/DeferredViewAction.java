/*
 * Runnable with two deferred view jobs chosen by classId. Case 0 reports item impressions for an
 * ExploreCategoryFragment's list, and any other value attaches an AiFilterActivity's list adapter
 * to its RecyclerView. Both check that their target is still usable before touching views.
 */
package app.callbacks;

import binding.AiFilterBinding;

public final /* synthetic */ class DeferredViewAction implements java.lang.Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;

    public /* synthetic */ DeferredViewAction(java.lang.Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @java.lang.Override
    public final void run() {
        switch (this.classId) {
            case 0: {
                com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment fragment = (com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment) this.target;
                // A posted task can run after the fragment is removed; isAdded guards the binding
                // access and skips reporting in that case.
                if (fragment.isAdded()) {
                    androidx.viewbinding.ViewBinding binding = fragment.binding;
                    androidx.recyclerview.widget.RecyclerView recyclerView = ((app.ui.binding.RecyclerListBinding) binding).recyclerView;
                    fragment.reportImpressions(recyclerView);
                }
                return;
            }
            default: {
                com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity activity = (com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity) this.target;
                app.filter.AiFilterListAdapter listAdapter = activity.listAdapter;
                // The job is skipped while listAdapter is still null, so nothing is attached to
                // the RecyclerView.
                if (listAdapter != null) {
                    androidx.recyclerview.widget.RecyclerView rv = ((AiFilterBinding) activity.getBinding()).rv;
                    listAdapter.attach(rv);
                }
                return;
            }
        }
    }
}
