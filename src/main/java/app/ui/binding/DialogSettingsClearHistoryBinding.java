/*
 * View binding that holds the views of dialog_settings_clear_history. bind looks each one up by id
 * and throws when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Inflates dialog_settings_clear_history and binds its root LinearLayout and four TextViews. Both
 * inflate overloads end in bind, which is also public for a view inflated elsewhere. bind finds
 * each view by id in a fixed order and stops at the first one missing, so a binding exists only
 * when all four were found; the private constructor means every instance comes through bind.
 */
public final class DialogSettingsClearHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    private DialogSettingsClearHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText, @NonNull TextView clearText, @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.clearText = clearText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingsClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingsClearHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater build layout parameters from
        // parent without adding the view; the attach is then done by hand, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_settings_clear_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static DialogSettingsClearHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw, with id still holding the id that was just tried.
        missingId: {
            id = R.id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.clear_text;
            TextView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; another root type would throw
            // ClassCastException here.
            return new DialogSettingsClearHistoryBinding((LinearLayout) rootView, cancelText, clearText, contentText, titleText);
        }
        // For example, if cancelText is found but clear_text is not, id is R.id.clear_text and the
        // message ends with its full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
