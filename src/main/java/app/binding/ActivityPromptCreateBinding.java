/*
 * View binding that holds the views of activity_prompt_create. bind looks each one up by id and
 * throws when one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Holds the eleven child views of activity_prompt_create that callers reach by field, plus
 * categoryText, which is the category name view again rather than a view of its own. inflate
 * builds the layout and hands the root to bind. bind finds each child by id in a fixed order and
 * passes them to the private constructor. bind is the only caller of that constructor, so a
 * binding either has every field set or is never built, and its root must be a LinearLayout.
 */
public final class ActivityPromptCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView categoryNameTv;
    /** The same view as categoryNameTv, under the name the category pick listener sets it by. */
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final EditText descriptionEdit;
    @NonNull
    public final EditText promptEdit;
    @NonNull
    public final TextView titleEdit;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final LinearLayout categorySpinnerItem;
    @NonNull
    public final TextView titleErrorTv;
    @NonNull
    public final TextView promptErrorTv;
    @NonNull
    public final ImageView addIv;
    @NonNull
    public final TextView doneBtn;

    /**
     * Private, so bind is the only way to build one; the views arrive already checked as non-null.
     */
    private ActivityPromptCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryNameTv, @NonNull EditText descriptionEdit, @NonNull EditText promptEdit, @NonNull TextView titleEdit, @NonNull TextView tvLimit, @NonNull ImageView backIv, @NonNull LinearLayout categorySpinnerItem, @NonNull TextView titleErrorTv, @NonNull TextView promptErrorTv, @NonNull ImageView addIv, @NonNull TextView doneBtn) {
        this.rootView = rootView;
        this.categoryNameTv = categoryNameTv;
        // Same object as categoryNameTv, so text set through either field shows in the one view.
        this.categoryText = categoryNameTv;
        this.descriptionEdit = descriptionEdit;
        this.promptEdit = promptEdit;
        this.titleEdit = titleEdit;
        this.tvLimit = tvLimit;
        this.backIv = backIv;
        this.categorySpinnerItem = categorySpinnerItem;
        this.titleErrorTv = titleErrorTv;
        this.promptErrorTv = promptErrorTv;
        this.addIv = addIv;
        this.doneBtn = doneBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromptCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and the view is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromptCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only lends the root its layout params, and
        // attaching is done by hand below; attachToParent true with a null parent cannot be used.
        View root = inflater.inflate(R.layout.activity_prompt_create, parent, false);
        if (attachToParent) {
            // Runs before bind, so if bind throws for a missing view, the new root is already in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityPromptCreateBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup comes back null and breaks out, it names
        // exactly that view.
        int id;
        missingId: {
            id = R.id.category_name_tv;
            // findChildViewById searches below rootView, so an id that sits on the root itself is
            // not found here.
            TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
            if (categoryNameTv == null) {
                break missingId;
            }
            // Example: category_name_tv is found but description_edit is not, so the break leaves
            // id at R.id.description_edit and the exception names that entry.
            id = R.id.description_edit;
            EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
            if (descriptionEdit == null) {
                break missingId;
            }
            id = R.id.prompt_edit;
            EditText promptEdit = ViewBindings.findChildViewById(rootView, id);
            if (promptEdit == null) {
                break missingId;
            }
            id = R.id.title_edit;
            TextView titleEdit = ViewBindings.findChildViewById(rootView, id);
            if (titleEdit == null) {
                break missingId;
            }
            id = R.id.tvLimit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }
            id = R.id.category_spinner_item;
            LinearLayout categorySpinnerItem = ViewBindings.findChildViewById(rootView, id);
            if (categorySpinnerItem == null) {
                break missingId;
            }
            id = R.id.title_error_tv;
            TextView titleErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (titleErrorTv == null) {
                break missingId;
            }
            id = R.id.prompt_error_tv;
            TextView promptErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (promptErrorTv == null) {
                break missingId;
            }
            id = R.id.add_iv;
            ImageView addIv = ViewBindings.findChildViewById(rootView, id);
            if (addIv == null) {
                break missingId;
            }
            id = R.id.done_btn;
            TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ActivityPromptCreateBinding((LinearLayout) rootView, categoryNameTv, descriptionEdit, promptEdit, titleEdit, tvLimit, backIv, categorySpinnerItem, titleErrorTv, promptErrorTv, addIv, doneBtn);
        }
        // getResourceName gives the full package:type/entry name, so the message shows the id as
        // written in the layout, not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
