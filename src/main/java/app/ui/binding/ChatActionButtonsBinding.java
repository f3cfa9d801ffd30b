/*
 * View binding that holds the views of chat_action_buttons. bind looks each one up by id and
 * throws when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * The constructor is private, so instances come only from inflate or bind. Both paths run the id
 * checks in bind before an object exists.
 */
public final class ChatActionButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBad;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivGood;
    @NonNull
    public final ImageView ivMore;

    /**
     * Reached only from bind, after all four views have been found.
     */
    private ChatActionButtonsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBad, @NonNull ImageView ivDownload, @NonNull ImageView ivGood, @NonNull ImageView ivMore) {
        this.rootView = rootView;
        this.ivBad = ivBad;
        this.ivDownload = ivDownload;
        this.ivGood = ivGood;
        this.ivMore = ivMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The inflated root therefore gets no layout params from a
     * parent and is left detached.
     */
    @NonNull
    public static ChatActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then adds the root itself when asked. A non-null
        // parent still lets the inflater build layout params for the root. When attachToParent is
        // true, the parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.chat_action_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ChatActionButtonsBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup, so the throw after the block can name the view that
        // failed.
        int id;
        // A break leaves this labeled block and skips the return, so control reaches the throw
        // below only when a lookup returned null.
        missingId: {
            id = R.id.ivBad;
            ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
            if (ivBad == null) {
                break missingId;
            }
            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }
            id = R.id.ivGood;
            ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
            if (ivGood == null) {
                break missingId;
            }
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }
            // The cast happens only after all four lookups succeed. A root that is not a
            // LinearLayout fails here with a ClassCastException, not a missing-id error.
            return new ChatActionButtonsBinding((LinearLayout) rootView, ivBad, ivDownload, ivGood, ivMore);
        }
        // getResourceName gives the full package:type/entry form. For example, if iv_more is
        // missing, the message ends with ":id/iv_more".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
