/*
 * Binding of fragment_chat's more menu (more_menu): its expand row with text and icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

public final class ChatExpandMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout expandLayout;
    @NonNull
    public final TextView expandText;
    @NonNull
    public final ImageView expandIcon;

    private ChatExpandMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout expandLayout,
            @NonNull TextView expandText, @NonNull ImageView expandIcon) {
        this.rootView = rootView;
        this.expandLayout = expandLayout;
        this.expandText = expandText;
        this.expandIcon = expandIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the binding in one expression. Java evaluates the arguments left to right, so the
     * root is cast before any lookup, and the first missing id among expand_layout, expand_text
     * and expand_icon is the one named.
     */
    @NonNull
    public static ChatExpandMenuBinding bind(@NonNull View rootView) {
        // Each result of require is cast to its field type. A view of another type under one of
        // these ids fails with a ClassCastException, not a missing-id error.
        return new ChatExpandMenuBinding((LinearLayout) rootView,
                (LinearLayout) ChatFeatureBarBinding.require(rootView, R.id.expand_layout),
                (TextView) ChatFeatureBarBinding.require(rootView, R.id.expand_text),
                (ImageView) ChatFeatureBarBinding.require(rootView, R.id.expand_icon));
    }
}
