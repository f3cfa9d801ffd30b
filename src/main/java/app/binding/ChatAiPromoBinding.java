/*
 * View binding that holds the views of chat_ai_promo. bind looks each one up by id and throws when
 * one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Gives the frame and promo text of chat_ai_promo as fields. inflate builds the layout and hands
 * the root to bind, which finds the two child views in order and passes them to the private
 * constructor; the root must be a LinearLayout.
 */
public final class ChatAiPromoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final TextView promoText;

    private ChatAiPromoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layout, @NonNull TextView promoText) {
        this.rootView = rootView;
        this.layout = layout;
        this.promoText = promoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatAiPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatAiPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root takes parent's layout params;
        // attachToParent true with a null parent cannot work.
        View root = inflater.inflate(R.layout.chat_ai_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ChatAiPromoBinding bind(@NonNull View rootView) {
        int id;
        // If layout is present but promo_text is not, id still holds R.id.promo_text when the
        // break leaves the block, and the exception names that entry.
        missingId: {
            id = R.id.layout;
            FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.promo_text;
            TextView promoText = ViewBindings.findChildViewById(rootView, id);
            if (promoText == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the cast throws if the root is not a
            // LinearLayout.
            return new ChatAiPromoBinding((LinearLayout) rootView, layout, promoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
