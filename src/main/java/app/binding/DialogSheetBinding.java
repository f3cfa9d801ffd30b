/*
 * View binding that holds the views of dialog_sheet. bind looks each one up by id and throws when
 * one is missing.
 */
package app.binding;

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
 * Exposes the close view and the option and theme texts of dialog_sheet as fields. inflate builds
 * the layout and passes the root to bind, which looks up the three views in order and hands them
 * to the private constructor. bind is the only caller, so a binding has all three, and the root
 * must be a LinearLayout.
 */
public final class DialogSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeText;
    @NonNull
    public final TextView optionText;
    @NonNull
    public final TextView themeText;

    private DialogSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeText, @NonNull TextView optionText, @NonNull TextView themeText) {
        this.rootView = rootView;
        this.closeText = closeText;
        this.optionText = optionText;
        this.themeText = themeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so on a missing view the root is already in parent when the
        // exception is thrown.
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static DialogSheetBinding bind(@NonNull View rootView) {
        int id;
        // The block is left by break at the first null lookup. For example, if close_text and
        // option_text are found but theme_text is not, the break leaves id on R.id.theme_text for
        // the message.
        missingId: {
            id = R.id.close_text;
            ImageView closeText = ViewBindings.findChildViewById(rootView, id);
            if (closeText == null) {
                break missingId;
            }
            id = R.id.option_text;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }
            id = R.id.theme_text;
            TextView themeText = ViewBindings.findChildViewById(rootView, id);
            if (themeText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if dialog_sheet's root is not a LinearLayout.
            return new DialogSheetBinding((LinearLayout) rootView, closeText, optionText, themeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
