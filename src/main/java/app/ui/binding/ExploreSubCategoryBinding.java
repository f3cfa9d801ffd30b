/*
 * View binding that holds the views of explore_sub_category. bind looks each one up by id and
 * throws when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Inflates explore_sub_category and binds a card: its root LinearLayout, a background view, icons,
 * texts and the included options menu, which is bound through ExploreSubCategoryMenuBinding.bind.
 * The menu binding is one object reachable under three fields, buttons, menu and itemLayout, so
 * anything set through one name shows through the others. All inflate overloads lead to bind,
 * which looks up the views in a fixed order and throws at the first missing one. The menu's own
 * views are checked inside its bind, before the card's remaining views.
 */
public final class ExploreSubCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View background;
    @NonNull
    public final ExploreSubCategoryMenuBinding buttons;
    /** The card's options menu; the same binding as buttons, under the names other card code uses. */
    @NonNull
    public final ExploreSubCategoryMenuBinding menu;
    @NonNull
    public final ExploreSubCategoryMenuBinding itemLayout;
    /** Shown on custom cards; opens the options menu with the delete button. */
    @NonNull
    public final ImageView deleteIcon;
    /** The name line of the popular cards (PopularCategoryAdapter), above title. */
    @NonNull
    public final TextView categoryTitle;
    @NonNull
    public final ImageView customIcon;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView emoji;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * Takes the menu binding once and stores it in all three menu fields, so the three can never
     * differ.
     */
    private ExploreSubCategoryBinding(@NonNull LinearLayout rootView, @NonNull View background, @NonNull ExploreSubCategoryMenuBinding buttons, @NonNull ImageView deleteIcon, @NonNull TextView categoryTitle, @NonNull ImageView customIcon, @NonNull TextView desc, @NonNull TextView emoji, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.background = background;
        this.buttons = buttons;
        this.menu = buttons;
        this.itemLayout = buttons;
        this.deleteIcon = deleteIcon;
        this.categoryTitle = categoryTitle;
        this.customIcon = customIcon;
        this.desc = desc;
        this.emoji = emoji;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates into parent's layout parameters without attaching, as the list adapters need. */
    @NonNull
    public static ExploreSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ExploreSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only; the card is added to parent just when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.explore_sub_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ExploreSubCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw with id set to
        // the view that wasn't found.
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.buttons;
            // The include is first found as a plain View, so its absence is reported under the id
            // buttons before its inner views are searched.
            View buttonsView = ViewBindings.findChildViewById(rootView, id);
            if (buttonsView == null) {
                break missingId;
            }
            // A missing view inside the menu makes this call throw its own exception naming the
            // menu's id, for example hide_button, rather than breaking to the throw below;
            // deleteIcon and the views after it are then never searched.
            ExploreSubCategoryMenuBinding buttons = ExploreSubCategoryMenuBinding.bind(buttonsView);
            id = R.id.delete_icon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }
            id = R.id.category_title;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }
            id = R.id.custom_icon;
            ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
            if (customIcon == null) {
                break missingId;
            }
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.emoji;
            TextView emoji = ViewBindings.findChildViewById(rootView, id);
            if (emoji == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed; the cast assumes the layout's root is a
            // LinearLayout.
            return new ExploreSubCategoryBinding((LinearLayout) rootView, background, buttons, deleteIcon, categoryTitle, customIcon, desc, emoji, icon, title);
        }
        // getResourceName gives the full package:id/entry name, so for instance a card layout
        // without emoji fails with a message ending in id/emoji.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
