/*
 * Binding of fragment_chat's tool panel (tool_panel) and its model button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * getRoot returns the FrameLayout panel, and modelButton is the only view exposed.
 */
public final class ChatToolPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView modelButton;

    /**
     * Private, so bind is the only way to build one.
     */
    private ChatToolPanelBinding(@NonNull FrameLayout rootView, @NonNull ImageView modelButton) {
        this.rootView = rootView;
        this.modelButton = modelButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatToolPanelBinding bind(@NonNull View rootView) {
        // Casts the root to FrameLayout and the model_button result to ImageView. A view of
        // another class in either place throws ClassCastException. The lookup searches under the
        // panel root through ChatFeatureBarBinding.require.
        return new ChatToolPanelBinding((FrameLayout) rootView,
                (ImageView) ChatFeatureBarBinding.require(rootView, R.id.model_button));
    }
}
