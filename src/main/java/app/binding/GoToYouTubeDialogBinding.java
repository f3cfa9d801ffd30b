/*
 * View binding that holds the views of dialog_go_to_you_tube. bind looks each one up by id and
 * throws when one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Wraps the three buttons of dialog_go_to_you_tube and its LinearLayout root. Instances come only
 * from inflate or bind because the constructor is private. inflate builds the view tree and hands
 * it to bind, which looks up addButton, continueButton and voteButton in that order and returns a
 * binding only if all three are found.
 */
public final class GoToYouTubeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button addButton;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final Button voteButton;

    /**
     * Stores the views as given; bind has already checked each one for null before calling this.
     */
    private GoToYouTubeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button addButton, @NonNull Button continueButton, @NonNull Button voteButton) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.continueButton = continueButton;
        this.voteButton = voteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoToYouTubeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root stands alone until the caller
        // adds it to a view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoToYouTubeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the layout's own root rather than the parent.
        // Attaching is done by hand below, and a true attachToParent needs a non-null parent or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_go_to_you_tube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static GoToYouTubeDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first view not
        // found. For example, if continue_button is absent, id is R.id.continue_button and
        // vote_button is never searched.
        missingId: {
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.vote_button;
            Button voteButton = ViewBindings.findChildViewById(rootView, id);
            if (voteButton == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new GoToYouTubeDialogBinding((LinearLayout) rootView, addButton, continueButton, voteButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
