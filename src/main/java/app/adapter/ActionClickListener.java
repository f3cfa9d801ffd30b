/*
 * Forwards a click on an explore row to the adapter's itemClickListener, together with the row's
 * ExploreCategoryItem.
 */
package app.adapter;

import android.view.View;

import app.chat.support.ExploreCategoryItem;
import app.removeobject.DispatchLambda;

public final class ActionClickListener implements View.OnClickListener {
    public final ExploreListAdapter adapter;
    public final ExploreCategoryItem item;

    public ActionClickListener(ExploreListAdapter exploreListAdapter, ExploreCategoryItem exploreCategoryItem) {
        this.adapter = exploreListAdapter;
        this.item = exploreCategoryItem;
    }

    @Override
    public final void onClick(View view) {
        ExploreListAdapter exploreListAdapter = this.adapter;
        // The listener is read at click time, so a listener set after binding still gets the
        // event; if none is set, the click is ignored.
        DispatchLambda dispatchLambda = exploreListAdapter.getCallback();
        if (dispatchLambda != null) {
            dispatchLambda.invoke(this.item);
        }
    }
}
