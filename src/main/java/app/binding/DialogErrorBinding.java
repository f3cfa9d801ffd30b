/*
 * View binding that holds the views of dialog_error. bind looks each one up by id and throws when
 * one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Exposes the close icon, message text and OK button of dialog_error as fields. inflate builds the
 * layout and passes the root to bind, which finds the three views in order and passes them to the
 * private constructor. The first view not found ends the lookups with a NullPointerException
 * naming its id, and the root must be a LinearLayout.
 */
public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button okButton;

    private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView messageText, @NonNull Button okButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.okButton = okButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent lends the root its layout params but is never attached to here; attachToParent
        // true with a null parent cannot be used.
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the throw below names the view that came back null, such
        // as R.id.message_text when the close button exists but the message text does not.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.ok_button;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed; the cast throws ClassCastException for
            // a root that is not a LinearLayout.
            return new DialogErrorBinding((LinearLayout) rootView, closeButton, messageText, okButton);
        }
        // The full package:type/entry resource name, not the bare id number, goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
