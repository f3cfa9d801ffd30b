/*
 * View binding of explore_sub_category_menu, the options menu of a sub-category card (included in
 * explore_sub_category as "buttons"). The card code of the explore lists reaches it as buttons,
 * menu or itemLayout: container is its root, hidden until a card's icon opens it; hideButton closes
 * it, customButton and actionButton act on the card, deleteButton deletes a custom card and
 * hintView is the delete prompt. bind throws when one of the views is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

public final class ExploreSubCategoryMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView hideButton;
    @NonNull
    public final TextView customButton;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView hintView;

    private ExploreSubCategoryMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hideButton, @NonNull TextView customButton, @NonNull TextView actionButton, @NonNull TextView deleteButton, @NonNull TextView hintView) {
        this.rootView = rootView;
        this.container = rootView;
        this.hideButton = hideButton;
        this.customButton = customButton;
        this.actionButton = actionButton;
        this.deleteButton = deleteButton;
        this.hintView = hintView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreSubCategoryMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hide_button;
            TextView hideButton = ViewBindings.findChildViewById(rootView, id);
            if (hideButton == null) {
                break missingId;
            }
            id = R.id.custom_button;
            TextView customButton = ViewBindings.findChildViewById(rootView, id);
            if (customButton == null) {
                break missingId;
            }
            id = R.id.action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.delete_button;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.hint_view;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }
            return new ExploreSubCategoryMenuBinding((ConstraintLayout) rootView, hideButton, customButton, actionButton, deleteButton, hintView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
