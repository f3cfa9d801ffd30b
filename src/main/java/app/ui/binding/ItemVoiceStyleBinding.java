/*
 * View binding of one row of the voice style list, layout item_voice_style: the row itself
 * (llRoot, which takes the selected or unselected background), the style name and the state view
 * that shows the check or the loading animation. bind looks each view up by id and throws, naming
 * the id, when one is missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;

public final class ItemVoiceStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvStyle;
    @NonNull
    public final LottieAnimationView animState;

    private ItemVoiceStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot, @NonNull TextView tvStyle, @NonNull LottieAnimationView animState) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvStyle = tvStyle;
        this.animState = animState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_voice_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. The root is the row itself. */
    @NonNull
    public static ItemVoiceStyleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout llRoot = (LinearLayout) rootView;
            id = R.id.tv_style;
            TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyle == null) {
                break missingId;
            }
            id = R.id.anim_state;
            LottieAnimationView animState = ViewBindings.findChildViewById(rootView, id);
            if (animState == null) {
                break missingId;
            }
            return new ItemVoiceStyleBinding((LinearLayout) rootView, llRoot, tvStyle, animState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
