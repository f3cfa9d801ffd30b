/*
 * Binds a ConstraintLayout root and its RecyclerView, and can also build itself from the explore
 * category layout through inflate. inflate inflates that layout with no parent and then finds the
 * list by id under the new root. If the list is missing, it throws before building anything, so a
 * binding never holds a null list.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView itemList;

    public ConstraintRecyclerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView itemList) {

        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates fragment_explore_category, an explore page: a ConstraintLayout holding the list
     * (recycler_view). Not attached to a parent; a missing list throws like generated bindings do.
     */
    @NonNull
    public static ConstraintRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached; the caller adds
        // getRoot to a container afterwards.
        View root = inflater.inflate(com.lansalix.ai.chat.assistant.robot.R.layout.fragment_explore_category, null, false);
        int id = com.lansalix.ai.chat.assistant.robot.R.id.recycler_view;
        RecyclerView itemList = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (itemList == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the missing view rather than printing a number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ConstraintRecyclerBinding((ConstraintLayout) root, itemList);
    }
}
